/*
 * Supplies Dispatchers.IO under the @IODispatcher qualifier, so classes receive it through
 * injection instead of naming it directly.
 */
package com.ixlatix.storagesmartentry.hilt

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
object CoroutineDispatchersModule {

    @Provides
    @IODispatcher
    fun providesIODispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }
}
