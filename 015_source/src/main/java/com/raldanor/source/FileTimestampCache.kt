/*
 * Answers file modification times through a Guava LoadingCache keyed by path. Each loaded file's
 * parent directory is registered with a WatchService, one per file system. A background thread for
 * each WatchService refreshes cached paths that see create, delete or modify events. When a
 * directory's key turns invalid, the thread evicts every file recorded under that directory.
 * Entries also expire on a timer, and close() stops all watchers and empties the cache.
 */
package com.raldanor.source

import com.google.common.cache.CacheBuilder
import com.google.common.cache.CacheLoader
import com.google.common.cache.LoadingCache
import com.google.common.collect.HashMultimap
import com.google.common.collect.Multimaps
import java.io.File
import java.io.IOException
import java.nio.file.ClosedWatchServiceException
import java.nio.file.FileSystem
import java.nio.file.Path
import java.nio.file.StandardWatchEventKinds
import java.nio.file.WatchService
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit

class FileTimestampCache(private val writeExpirationSeconds: Int = 2, private val accessExpirationSeconds: Int = writeExpirationSeconds) : FileTimestamp {
  private val fileSystemEventManagerMap: ConcurrentMap<FileSystem, FileSystemEventManager> = ConcurrentHashMap()
  private val fileCache: LoadingCache<Path, CachedFileInfo> = createFileCache()

  fun exists(file: File): Boolean = getTimestamp(file) != null

  override fun getTimestamp(file: File): Long? {
    // A zero write expiration skips the cache, so readable files report File.lastModified and
    // unreadable ones report null.
    return if (writeExpirationSeconds == 0) {
      if (file.canRead()) file.lastModified() else null
    } else {
      try {
        // A miss runs the loader below, and a load failure surfaces as ExecutionException, which
        // maps to null.
        fileCache[file.toPath()]?.lastModified
      } catch (e: ExecutionException) {
        null
      }
    }
  }

  fun stats(): List<String> {
    fileCache.cleanUp()
    return listOf("FileSystems: " + fileSystemEventManagerMap.size, "Files      : " + fileCache.size(), fileCache.stats().toString())
  }

  fun close() {
    for ((_, value) in fileSystemEventManagerMap) {
      value.close()
    }
    fileCache.invalidateAll()
  }

  private fun getFileSystemEventManager(fileSystem: FileSystem): FileSystemEventManager {
    // computeIfAbsent keeps to one event manager, and so one watch thread, per FileSystem.
    return fileSystemEventManagerMap.computeIfAbsent(fileSystem) { fs -> FileSystemEventManager(fs!!, fileCache) }
  }

  private fun createFileCache(): LoadingCache<Path, CachedFileInfo> {
    val builder = CacheBuilder.newBuilder().maximumSize(1000).recordStats()
    // Access expiry is added only when it exceeds write expiry, while write expiry is always set.
    if (accessExpirationSeconds > writeExpirationSeconds) {
      builder.expireAfterAccess(accessExpirationSeconds.toLong(), TimeUnit.SECONDS)
    }
    builder.expireAfterWrite(writeExpirationSeconds.toLong(), TimeUnit.SECONDS)
    return builder.build(object : CacheLoader<Path, CachedFileInfo>() {
      override fun load(path: Path): CachedFileInfo {
        if (writeExpirationSeconds > 0) {
          // Registration errors are swallowed, so the entry is still cached and relies on expiry
          // alone.
          try {
            getFileSystemEventManager(path.fileSystem).register(path)
          } catch (e: ClosedWatchServiceException) {
          } catch (e: IOException) {
          }
        }
        return CachedFileInfo(path.toFile())
      }
    })
  }

  private class CachedFileInfo(val lastModified: Long?) {
    /**
     * File.lastModified returns 0 for a missing file, and that is stored as null so getTimestamp
     * reports absence.
     */
    constructor(file: File) : this(file.lastModified().takeIf { it != 0L })
  }

  private class FileSystemEventManager(fileSystem: FileSystem, val fileCache: LoadingCache<Path, CachedFileInfo>) {
    /**
     * Maps each watched directory to its cached files, so an invalid key evicts exactly those
     * files.
     */
    private val directoryFilesMap = Multimaps.synchronizedSetMultimap(HashMultimap.create<Path, Path>())
    /**
     * The thread is built here but started only in init, after service is assigned, because run()
     * reads service.
     */
    private val thread: Thread = createWatchThread()
    private val service: WatchService = fileSystem.newWatchService()

    init {
      thread.start()
    }

    @Throws(IOException::class)
    fun register(file: Path) {
      val directory = file.parent
      directoryFilesMap.put(directory, file)
      directory.register(service, StandardWatchEventKinds.ENTRY_CREATE, StandardWatchEventKinds.ENTRY_DELETE, StandardWatchEventKinds.ENTRY_MODIFY)
    }

    private fun createWatchThread(): Thread {
      return object : Thread() {
        override fun run() {
          try {
            while (true) {
              val key = service.take()
              if (key != null) {
                val parent = key.watchable() as Path
                if (key.isValid) {
                  for (event in key.pollEvents()) {
                    val relative = event.context() as? Path ?: continue
                    val p = parent.resolve(relative)
                    // Only paths already cached are refreshed, so events for other files in the
                    // directory load nothing new.
                    if (fileCache.getIfPresent(p) != null) {
                      fileCache.refresh(p)
                    }
                  }
                  // Without reset the key is not re-armed and no further events arrive for that
                  // directory.
                  key.reset()
                } else {
                  // The copy is made under the multimap's lock because iterating a synchronized
                  // multimap view requires it.
                  fileCache.invalidateAll(synchronized(directoryFilesMap) { directoryFilesMap.get(parent).toList() })
                }
              }
            }
          } catch (e: ClosedWatchServiceException) {
          } catch (e: InterruptedException) {
            try {
              service.close()
            } catch (e: IOException) {
            }
          }
        }
      }
    }

    fun close() {
      try {
        service.close()
      } catch (e: IOException) {
        e.printStackTrace()
      }

      thread.interrupt()
    }
  }
}
