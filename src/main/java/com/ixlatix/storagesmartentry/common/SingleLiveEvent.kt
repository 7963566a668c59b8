package com.ixlatix.storagesmartentry.common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData that delivers each value set on it only once: an observer is notified only if a new
 * value has been set since the last delivery, so a stored value is not re-sent to new observers.
 * This class is intended to be used for event-style communication, not as a data holder.
 */
class SingleLiveEvent<T>: MutableLiveData<T>() {
    /**
     * Set by every setValue and cleared by the first wrapped observer that consumes it, so with
     * several observers only one of them receives each value.
     */
    private val pending: AtomicBoolean = AtomicBoolean(false)

    /**
     * Registers the observer, forwarding only values that are still pending.
     *
     * @param owner    The LifecycleOwner which controls the observer
     * @param observer The observer that will receive the events
     */
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    /**
     * postValue also ends up here on the main thread, so posted values are marked pending too.
     */
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    /**
     * Allows empty `call()` calling.
     */
    fun call() {
        // Delivers null, so observers of a call() event must accept a null value.
        value = null
    }
}
