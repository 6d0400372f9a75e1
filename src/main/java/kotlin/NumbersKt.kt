@file:JvmMultifileClass
@file:JvmName("NumbersKt")

package kotlin
