/*
 * Fragment base class that is its own coroutine scope, tying coroutines launched by subclasses to
 * the fragment's lifecycle.
 */
package org.obdador.decieptandroid.util

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

abstract class BaseFragment: Fragment(), CoroutineScope {
    private lateinit var job: Job
    /**
     * Coroutines run on the main thread as children of job.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        job = Job()

    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancelling the job stops every coroutine still running in this scope.
        job.cancel()
    }
}
