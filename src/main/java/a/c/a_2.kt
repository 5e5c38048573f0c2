@file:JvmName("a_2")

package a.c

import kotlin.reflect.KClass

/** Maps a primitive class to its boxed counterpart; any other class is returned unchanged */
internal fun <T : Any> KClass<T>.a(): Class<T> {
    val result = java
    // Non-primitive classes, boxed ones included, return unchanged; Int::class.java is primitive
    // int, so it maps to Integer.
    if (!result.isPrimitive) return result
    return when (result.name) {
        "double" -> Double::class.javaObjectType
        "float" -> Float::class.javaObjectType
        "int" -> Int::class.javaObjectType
        "long" -> Long::class.javaObjectType
        "short" -> Short::class.javaObjectType
        "byte" -> Byte::class.javaObjectType
        "char" -> Char::class.javaObjectType
        "boolean" -> Boolean::class.javaObjectType
        "void" -> Void::class.java
        else -> result
    } as Class<T>
}
