/*
 * Tells Hilt how to build the app-wide network clients, the token manager and the fob,
 * notification, share and hold repositories. Each provider only forwards its injected arguments to
 * a constructor, so Hilt decides the build order from the parameter lists. TokenManager is built
 * first because ApiClientV2 needs it, and ApiClientV2 then feeds every repository here. Providers
 * marked @Singleton give one shared instance for the whole app, while the two API clients are
 * built fresh for each injection.
 */
package com.ixlatix.storagesmartentry.hilt

import android.content.Context

import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.ixlatix.smartentrycore.database.daos.PersistedNokeDeviceDao
import com.ixlatix.smartentrycore.database.daos.SEHoldDao
import com.ixlatix.smartentrycore.database.daos.SEShareDao
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.api.ApiClientV2
import com.ixlatix.storagesmartentry.api.TokenManager
import com.ixlatix.storagesmartentry.common.repositories.HoldRepository
import com.ixlatix.storagesmartentry.common.repositories.RemoteNotificationsRepository
import com.ixlatix.storagesmartentry.common.repositories.ShareRepository
import com.ixlatix.storagesmartentry.controllers.NokeDeviceController
import com.ixlatix.storagesmartentry.fobs.common.ConnectedFobCache
import com.ixlatix.storagesmartentry.fobs.common.repository.FobRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    fun provideApiClientV2(
        @ApplicationContext context: Context,
        sharedPreferencesHelper: SharedPreferencesHelper,
        gson: Gson,
        tokenManager: TokenManager
    ): ApiClientV2 {
        return ApiClientV2(
            context = context,
            sharedPreferencesHelper = sharedPreferencesHelper,
            gson = gson,
            tokenManager = tokenManager
        )
    }

    /**
     * This client needs only the application context and, like ApiClientV2, is unscoped, so a new
     * one is built per injection.
     */
    @Provides
    fun provideApiClient(
        @ApplicationContext context: Context
    ): ApiClient {

        return ApiClient(context)
    }

    /**
     * ConnectedFobCache is a Kotlin object, so this returns the same instance whether or not the
     * scope annotation is present.
     */
    @Provides
    @Singleton
    fun provideConnectedFobCache(): ConnectedFobCache {
        // Return the singleton (Object) instance
        return ConnectedFobCache
    }

    /**
     * FobRepository's constructor names differ from some of these parameters (dao), so the named
     * arguments do the mapping.
     */
    @Provides
    @Singleton
    fun provideFobRepository(
        apiClient: ApiClientV2,
        connectedFobCache: ConnectedFobCache,
        persistedNokeDeviceDao: PersistedNokeDeviceDao,
        nokeDeviceController: NokeDeviceController
    ): FobRepository {
        // These named arguments bind the singleton cache, so every FobRepository user sees the
        // same connected-fob state.
        return FobRepository(
            apiClient = apiClient,
            connectedFobCache = connectedFobCache,
            dao = persistedNokeDeviceDao,
            nokeDeviceController = nokeDeviceController
        )
    }

    @Provides
    @Singleton
    fun provideRemoteNotificationsRepository(
        apiClient: ApiClientV2,
        sharedPreferencesHelper: SharedPreferencesHelper,
        firebaseMessaging: FirebaseMessaging
    ): RemoteNotificationsRepository {
        return RemoteNotificationsRepository(
            apiClient = apiClient,
            sharedPreferencesHelper = sharedPreferencesHelper,
            firebaseMessaging = firebaseMessaging
        )
    }

    @Provides
    @Singleton
    fun provideShareRepository(
        apiClient: ApiClientV2,
        sharedDao: SEShareDao
    ): ShareRepository {
        return ShareRepository(
            apiClient = apiClient,
            sharedDao = sharedDao
        )
    }

    @Provides
    @Singleton
    fun provideHoldRepository(
        apiClient: ApiClientV2,
        dao: SEHoldDao,
        ioDispatcher: CoroutineDispatcher
    ): HoldRepository {
        // These are positional arguments, so reordering the constructor's parameters would
        // silently mis-bind any two that share a type.
        return HoldRepository(
            apiClient,
            dao,
            ioDispatcher
        )
    }

    /**
     * This takes the unqualified CoroutineDispatcher binding, the same one HoldRepository
     * receives.
     */
    @Provides
    @Singleton
    fun provideTokenManager(
        sharedPreferencesHelper: SharedPreferencesHelper,
        ioDispatcher: CoroutineDispatcher,
        @ApplicationContext context: Context,
        gson: Gson
    ) : TokenManager {
        // Here too the arguments are positional, so they must stay in the TokenManager
        // constructor's order.
        return TokenManager(
            sharedPreferencesHelper,
            ioDispatcher,
            context,
            gson
        )
    }
}
