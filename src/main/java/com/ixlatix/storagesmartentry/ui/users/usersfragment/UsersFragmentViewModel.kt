/*
 * Supplies the users screen with a user list and a refresh flag. At construction it picks one
 * repository LiveData: the demo users, or every user except the one whose UUID is stored. It
 * forwards that LiveData through a mediator. Later, getShares starts a role-dependent repository
 * refresh, and its completion callback clears the flag. Both paths run on the injected IO
 * dispatcher and switch to the main thread only to attach the source.
 */
package com.ixlatix.storagesmartentry.ui.users.usersfragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixlatix.smartentrycore.database.entities.SEUser
import com.ixlatix.smartentrycore.helpers.PermissionHelper
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.common.repositories.UsersRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UsersFragmentViewModel @Inject constructor(
    private val permissionHelper: PermissionHelper,
    private val sharedPreferencesHelper: SharedPreferencesHelper,
    private val usersRepository: UsersRepository,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Holds whichever user list fetchData attached; it has no value until that source first emits.
     */
    private val _demoUsers = MediatorLiveData<List<SEUser>>()

    val demoUsers: LiveData<List<SEUser>>
        get() = _demoUsers

    /**
     * Starts false, and every branch of getShares ends by posting false to it.
     */
    private val _isRefreshing = MutableLiveData(false)

    val isRefreshing: LiveData<Boolean>
        get() = _isRefreshing

    /**
     * Refreshes users through the repository call that fits the user's role.
     * In demo mode a 3 second delay stands in for the refresh.
     */
    fun getShares() {
        viewModelScope.launch {
            withContext(ioDispatcher) {
                // Non-client roles branch on the ManageUsers permission, while clients branch on
                // demo mode, so a client in demo mode makes no repository call.
                if (!permissionHelper.isClient()) {
                    if (permissionHelper.has(PermissionHelper.Permission.ManageUsers)) {
                        usersRepository.siteUsers {
                            _isRefreshing.postValue(false)
                        }
                    } else {
                        usersRepository.getLocksByUser {
                            _isRefreshing.postValue(false)
                        }
                    }
                } else if (!sharedPreferencesHelper.demoMode) {
                    usersRepository.sharesByUser {
                        _isRefreshing.postValue(false)
                    }
                } else {
                    delay(3000)
                    // postValue is required here because this line runs on the IO dispatcher,
                    // where setValue would throw.
                    _isRefreshing.postValue(false)
                }
            }
        }
    }

    init {
        // Runs once per ViewModel, so demo mode is read only at creation and exactly one source is
        // attached.
        fetchData()
    }

    /**
     * Observes the demo users in demo mode, otherwise all users except the signed-in one.
     */
    private fun fetchData() {
        viewModelScope.launch {
            withContext(ioDispatcher) {
                if (sharedPreferencesHelper.demoMode) {
                    val data = usersRepository.demoModeUsers()
                    // MediatorLiveData.addSource must be called on the main thread, hence the
                    // switch away from the IO dispatcher.
                    withContext(Dispatchers.Main) {
                        _demoUsers.addSource(data) {
                            _demoUsers.postValue(it)
                        }
                    }
                } else {
                    // Passing the stored UUID keeps the signed-in user out of the list.
                    val userUUID = sharedPreferencesHelper.userUUID
                    val data = usersRepository.observeUsersExcluding(userUUID)
                    withContext(Dispatchers.Main) {
                        _demoUsers.addSource(data) {
                            _demoUsers.postValue(it)
                        }
                    }
                }
            }
        }
    }
}
