/*
 * Four suspending extensions on CoroutineScope run a block on the IO, Main, Default or Unconfined
 * dispatcher through withContext, suspending the caller until the block completes and then
 * resuming on the caller's context.
 */
package com.renlalor.remote.control.stick.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The block is invoked inside withContext's lambda, so crossinline forbids it from returning out
 * of the caller.
 */
suspend inline fun CoroutineScope.io(crossinline scope: suspend CoroutineScope.() -> Unit) {
    withContext(Dispatchers.IO) {
        scope()
    }
}

suspend inline fun CoroutineScope.main(crossinline scope: suspend CoroutineScope.() -> Unit) {
    withContext(Dispatchers.Main) {
        scope()
    }
}

suspend inline fun CoroutineScope.default(crossinline scope: suspend CoroutineScope.() -> Unit) {
    withContext(Dispatchers.Default) {
        scope()
    }
}

/**
 * Unconfined starts the block on the current thread, but after a suspension the block resumes on
 * whichever thread resumed it.
 */
suspend inline fun CoroutineScope.unconfined(crossinline scope: suspend CoroutineScope.() -> Unit) {
    withContext(Dispatchers.Unconfined) {
        scope()
    }
}
