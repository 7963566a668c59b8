/*
 * Declares the application-wide Hilt bindings: helpers built from the application context, the
 * Firebase and controller instances, a configured Gson and the context itself. Every provider here
 * is @Singleton in SingletonComponent, so each object is created once, on first injection, and
 * then shared for the life of the process. Providers that take other bindings as parameters, such
 * as provideAutoUnlockController, receive those same shared instances.
 */
package com.ixlatix.storagesmartentry.hilt

import android.content.Context

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.ixlatix.smartentrycore.helpers.DateFormatHelper
import com.ixlatix.smartentrycore.helpers.FeatureFlagHelper
import com.ixlatix.smartentrycore.helpers.PermissionHelper
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.api.typeadapters.ISO8601DateAdapter
import com.ixlatix.storagesmartentry.common.repositories.LockRepository
import com.ixlatix.storagesmartentry.common.usecase.UseCaseManager
import com.ixlatix.storagesmartentry.controllers.AutoUnlockController
import com.ixlatix.storagesmartentry.controllers.NokeDeviceController

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import java.util.Date

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideSharedPreferencesHelper(@ApplicationContext context: Context): SharedPreferencesHelper {
        return SharedPreferencesHelper(context)
    }

    @Provides
    @Singleton
    fun provideFeatureFlagHelper(@ApplicationContext context: Context): FeatureFlagHelper {
        return FeatureFlagHelper(context)
    }

    @Provides
    @Singleton
    fun providePermissionHelper(@ApplicationContext context: Context): PermissionHelper {
        return PermissionHelper(context)
    }

    @Provides
    @Singleton
    fun provideNokeDeviceController(@ApplicationContext context: Context): NokeDeviceController {
        // Delegates to getInstance rather than the constructor, and the Hilt scope then caches
        // whatever that call returns.
        return NokeDeviceController.getInstance(context)
    }

    @Provides
    @Singleton
    fun provideFirebaseCrashlytics(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    @Provides
    @Singleton
    fun provideFirebaseMessaging(): FirebaseMessaging = FirebaseMessaging.getInstance()

    @Provides
    @Singleton
    fun provideGson(): Gson {
        // Date fields are read and written through ISO8601DateAdapter, and pretty printing adds
        // line breaks and indentation to all JSON this Gson writes.
        return GsonBuilder()
            .registerTypeAdapter(
                Date::class.java,
                ISO8601DateAdapter()
            ).setPrettyPrinting().create()
    }

    @Provides
    @Singleton
    fun provideAutoUnlockController(
        @ApplicationContext context: Context,
        lockRepository: LockRepository,
        sharedPreferencesHelper: SharedPreferencesHelper,
        featureFlagHelper: FeatureFlagHelper,
        useCaseManager: UseCaseManager,
    ): AutoUnlockController {
        return AutoUnlockController(context,
            lockRepository,
            sharedPreferencesHelper,
            featureFlagHelper,
            useCaseManager)
    }

    @Provides
    @Singleton
    fun provideDateFormatHelper(): DateFormatHelper = DateFormatHelper()

    @Provides
    @Singleton
    fun provideApplicationContext(@ApplicationContext context: Context): Context = context
}
