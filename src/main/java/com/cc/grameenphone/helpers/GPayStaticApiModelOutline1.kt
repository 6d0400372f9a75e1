/*
 * Stateless helpers for a fixed-id, high-importance notification channel, for temporary files and
 * directories created with given attributes, and for owner-only POSIX permission sets; none depend
 * on call order.
 */
package com.cc.grameenphone.helpers

import android.app.NotificationChannel
import android.app.NotificationManager
import java.io.IOException
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.attribute.FileAttribute
import java.nio.file.attribute.PosixFilePermission
import java.nio.file.attribute.PosixFilePermissions

object GPayStaticApiModelOutline1 {
  fun getAvailabilityChannel(manager: NotificationManager): NotificationChannel? {
    // Returns null when no channel with this id has been created yet.
    return manager.getNotificationChannel("com.google.android.gms.availability")
  }

  @Throws(IOException::class)
  fun createTempDirectory(path: Path, attributes: Array<FileAttribute<*>>): Path {
    // A null prefix leaves the directory name entirely to the platform.
    return Files.createTempDirectory(path, null, *attributes)
  }

  fun createAvailabilityChannel(name: String?): NotificationChannel {
    return NotificationChannel("com.google.android.gms.availability", name, NotificationManager.IMPORTANCE_HIGH)
  }

  fun ownerReadWritePermissions(): Set<PosixFilePermission> {
    return PosixFilePermissions.fromString("rw-------")
  }

  @Throws(IOException::class)
  fun createTempFile(path: Path, attributes: Array<FileAttribute<*>>): Path {
    // A null suffix makes the file name end in .tmp.
    return Files.createTempFile(path, "FileBackedOutputStream", null, *attributes)
  }

  fun ownerAllPermissions(): Set<PosixFilePermission> {
    return PosixFilePermissions.fromString("rwx------")
  }
}
