package org.a.a

import org.jetbrains.anko.AnkoAsyncContext
import java.lang.ref.WeakReference

/** Anko's AnkoAsyncContext under its generated name, as the app's Java code names it */
class a_2(weakRef: WeakReference<Any?>) : AnkoAsyncContext<Any?>(weakRef)
