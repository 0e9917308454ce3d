package com.oblelia.data.model.logging

import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import reporting.reportError

class LogSenderCallback(private val logSender: LogSender, private val sentLogs: List<Log>) : Callback {
  override fun onFailure(call: Call, e: IOException) {
    reportError("LogSender", "LogSender request failed", e)
  }

  override fun onResponse(call: Call, response: Response) {
    // use closes the response on both the success and the failure branch.
    response.use {
      if (response.code in 200..299) {
        // Locks on logSender, as FlushDelayRunner does, before removing the sent entries; ones
        // queued while the request ran stay for the next flush.
        synchronized(logSender) {
          logSender.pendingLogs.removeAll { log -> sentLogs.any { it === log } }
        }
      } else {
        reportError("LogSender", "LogSender request failed with code ${response.code}")
      }
    }
  }
}
