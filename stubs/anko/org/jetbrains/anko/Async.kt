// Stands in for Anko's async helpers (org.jetbrains.anko doAsync, uiThread, AnkoAsyncContext),
// which are not served: written from the app's callers.
package org.jetbrains.anko

import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.Future

/** Handed to a doAsync task; holds its receiver weakly so a closed screen is not kept alive */
open class AnkoAsyncContext<T>(val weakRef: WeakReference<T>)

private val executor = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }

/** Runs [task] off the main thread */
fun <T> T.doAsync(task: AnkoAsyncContext<T>.() -> Unit): Future<Unit> =
    AnkoAsyncContext(WeakReference(this)).runAsync(task)

/** Runs [task] off the main thread with this context as its receiver */
fun <C : AnkoAsyncContext<*>> C.runAsync(task: C.() -> Unit): Future<Unit> =
    executor.submit(Callable {
        try {
            task()
        } catch (e: Throwable) {
            e.printStackTrace()
            throw e
        }
    })

/** Runs [f] on the main thread with the receiver, unless the receiver is gone */
fun <T> AnkoAsyncContext<T>.uiThread(f: (T) -> Unit): Boolean {
    val receiver = weakRef.get() ?: return false
    if (Looper.myLooper() == Looper.getMainLooper()) f(receiver)
    else Handler(Looper.getMainLooper()).post { f(receiver) }
    return true
}
