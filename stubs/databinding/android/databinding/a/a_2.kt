@file:JvmName("a_2")

package android.databinding.a

import android.databinding.adapters.TextViewBindingAdapter
import android.widget.TextView

/** TextViewBindingAdapter.setText under its generated name, as the generated bindings call it */
fun a(view: TextView, text: CharSequence?) = TextViewBindingAdapter.setText(view, text)
