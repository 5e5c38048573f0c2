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
        "double" -> java.lang.Double::class.java
        "float" -> java.lang.Float::class.java
        "int" -> java.lang.Integer::class.java
        "long" -> java.lang.Long::class.java
        "short" -> java.lang.Short::class.java
        "byte" -> java.lang.Byte::class.java
        "char" -> java.lang.Character::class.java
        "boolean" -> java.lang.Boolean::class.java
        "void" -> Void::class.java
        else -> result
    } as Class<T>
}
