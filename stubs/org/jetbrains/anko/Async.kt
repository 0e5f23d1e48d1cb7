// Stand-in for the Anko library's async helpers (org.jetbrains.anko, not served by any registry here):
// only the members this app calls, written from its callers.
package org.jetbrains.anko

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

class AnkoAsyncContext<T>(val weakRef: WeakReference<T>)

internal object BackgroundExecutor {
    val executor: ExecutorService = Executors.newCachedThreadPool()
    val mainHandler by lazy { Handler(Looper.getMainLooper()) }
}

private fun runOnMain(f: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) f() else BackgroundExecutor.mainHandler.post(f)
}

/** Runs the task on a background thread; an exception in it is logged, not thrown. */
fun <T> T.doAsync(task: AnkoAsyncContext<T>.() -> Unit): Future<Unit> = doAsync(BackgroundExecutor.executor, task)

/** Runs the task on the given executor; an exception in it is logged, not thrown. */
fun <T> T.doAsync(executorService: ExecutorService, task: AnkoAsyncContext<T>.() -> Unit): Future<Unit> {
    val context = AnkoAsyncContext(WeakReference(this))
    return executorService.submit<Unit> {
        try {
            context.task()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}

/** Runs the task on a background thread and hands its result through the Future. */
fun <T, R> T.doAsyncResult(task: AnkoAsyncContext<T>.() -> R): Future<R> {
    val context = AnkoAsyncContext(WeakReference(this))
    return BackgroundExecutor.executor.submit<R> { context.task() }
}

/** Runs f on the main thread while the receiver is still reachable. */
fun <T> AnkoAsyncContext<T>.uiThread(f: (T) -> Unit): Boolean {
    val ref = weakRef.get() ?: return false
    runOnMain { f(ref) }
    return true
}

/** Runs f on the main thread with the receiver (or null once it is gone). */
fun <T> AnkoAsyncContext<T>.onComplete(f: (T?) -> Unit) {
    val ref = weakRef.get()
    runOnMain { f(ref) }
}

var View.backgroundDrawable: Drawable?
    get() = background
    set(value) {
        background = value
    }
