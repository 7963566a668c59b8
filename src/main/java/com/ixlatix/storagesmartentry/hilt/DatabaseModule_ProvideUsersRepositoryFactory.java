/*
 * Supplies a UsersRepository built by DatabaseModule.INSTANCE from an SEUserDao and an ApiClient.
 * It links the database path (AppDatabase to SEUserDao) with the network path (Context to
 * ApiClient), so a repository is only produced once both succeed.
 */
package com.ixlatix.storagesmartentry.hilt;

import com.ixlatix.smartentrycore.database.daos.SEUserDao;
import com.ixlatix.storagesmartentry.api.ApiClient;
import com.ixlatix.storagesmartentry.common.repositories.UsersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideUsersRepositoryFactory implements Factory<UsersRepository> {
  /**
   * Both dependencies are held as providers and resolved only inside get().
   */
  private final Provider<SEUserDao> seUserDaoProvider;

  private final Provider<ApiClient> apiClientProvider;

  public DatabaseModule_ProvideUsersRepositoryFactory(Provider<SEUserDao> seUserDaoProvider,
      Provider<ApiClient> apiClientProvider) {
    this.seUserDaoProvider = seUserDaoProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public UsersRepository get() {
    // Resolves the DAO before the ApiClient on each call; if either provider throws, no repository
    // is produced and the other value is discarded.
    return provideUsersRepository(seUserDaoProvider.get(), apiClientProvider.get());
  }

  public static DatabaseModule_ProvideUsersRepositoryFactory create(
      Provider<SEUserDao> seUserDaoProvider, Provider<ApiClient> apiClientProvider) {
    return new DatabaseModule_ProvideUsersRepositoryFactory(seUserDaoProvider, apiClientProvider);
  }

  public static UsersRepository provideUsersRepository(SEUserDao seUserDao, ApiClient apiClient) {
    // Throws on a null module result, so a repository handed out is never null.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideUsersRepository(seUserDao, apiClient));
  }
}
