/*
 * Exposes the app database and its DAOs to Hilt, along with two objects built on top of them.
 * AppDatabase is obtained once through getAppDatabase, and every DAO provider reads from that
 * single instance, so all DAOs share one database. UsersRepository combines the user DAO with
 * ApiClient, while UnitQueryBuilder depends only on the SharedPreferencesHelper singleton from
 * AppModule.
 */
package com.ixlatix.storagesmartentry.hilt

import android.content.Context

import com.ixlatix.smartentrycore.database.AppDatabase
import com.ixlatix.smartentrycore.database.daos.PersistedNokeDeviceDao
import com.ixlatix.smartentrycore.database.daos.SEHoldDao
import com.ixlatix.smartentrycore.database.daos.SEShareDao
import com.ixlatix.smartentrycore.database.daos.SESiteDao
import com.ixlatix.smartentrycore.database.daos.SESiteMapDao
import com.ixlatix.smartentrycore.database.daos.SEUnitDao
import com.ixlatix.smartentrycore.database.daos.SEUserDao
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.common.repositories.UsersRepository
import com.ixlatix.storagesmartentry.ui.units.common.UnitQueryBuilder

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object DatabaseModule {

    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase {
        return AppDatabase.getAppDatabase(context)
    }

    @Provides
    @Singleton
    fun providePersistedNokeDeviceDao(appDatabase: AppDatabase):PersistedNokeDeviceDao = appDatabase.persistedNokeDeviceDao()

    @Provides
    @Singleton
    fun provideSEUnitDao(appDatabase: AppDatabase): SEUnitDao = appDatabase.seUnitDao()

    @Provides
    @Singleton
    fun provideSEShareDao(appDatabase: AppDatabase): SEShareDao = appDatabase.seShareDao()

    @Provides
    @Singleton
    fun provideSEHoldDao(appDatabase: AppDatabase): SEHoldDao = appDatabase.seHoldDao()

    /**
     * Built from shared preferences rather than the database, and scoped as a singleton, so every
     * injectee shares one builder.
     */
    @Provides
    @Singleton
    fun provideUnitQueryBuilder(sharedPreferencesHelper: SharedPreferencesHelper): UnitQueryBuilder
        = UnitQueryBuilder(sharedPreferencesHelper)

    @Provides
    @Singleton
    fun provideSESiteMapDao(appDatabase: AppDatabase): SESiteMapDao = appDatabase.seSiteMapDao()

    @Provides
    @Singleton
    fun provideSESiteDao(appDatabase: AppDatabase): SESiteDao = appDatabase.seSiteDao()

    @Provides
    @Singleton
    fun provideSEUserDao(appDatabase: AppDatabase): SEUserDao = appDatabase.seUserDao()

    /**
     * ApiClient is resolved from elsewhere in the graph; the repository gets the same singleton
     * SEUserDao that every other injectee receives.
     */
    @Provides
    @Singleton
    fun provideUsersRepository(
        seUserDao: SEUserDao,
        apiClient: ApiClient,
    ): UsersRepository {
        return UsersRepository(
            seUserDao,
            apiClient
        )
    }
}
