@file:JvmName("b")

package org.a.a

import org.jetbrains.anko.runAsync
import org.jetbrains.anko.uiThread
import java.lang.ref.WeakReference

/** Anko's doAsync under its generated name: runs [task] off the main thread */
fun a(receiver: Any?, task: (a_2) -> Unit) = a_2(WeakReference(receiver)).runAsync(task)

/** Anko's uiThread under its generated name: runs [f] on the main thread with the receiver */
fun a(context: a_2, f: (Any?) -> Unit) = context.uiThread(f)
