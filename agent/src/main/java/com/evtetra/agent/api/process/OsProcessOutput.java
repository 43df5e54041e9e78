/*
 * Drains a child process's stdout and stderr into two in-memory buffers, each through a daemon
 * thread that starts as soon as consumeFrom builds the instance. Getters join the matching thread
 * before copying its buffer, so they block until that stream ends or fails. The string getters
 * decode the bytes as UTF-8.
 */
package com.evtetra.agent.api.process;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OsProcessOutput {

  /**
   * Consumes the output of, and any error written to, the input and error streams of the provided
   * {@link Process} instance in background threads.
   */
  public static OsProcessOutput consumeFrom(Process process) {

    return new OsProcessOutput(process.getInputStream(), process.getErrorStream());
  }

  private static final Logger LOGGER = LoggerFactory.getLogger(OsProcessOutput.class);

  private final ByteArrayOutputStream output = new ByteArrayOutputStream();
  private final ByteArrayOutputStream error = new ByteArrayOutputStream();

  private final ProcessOutputConsumerThread outputConsumerThread;
  private final ProcessOutputConsumerThread errorConsumerThread;

  private OsProcessOutput(InputStream inputStream, InputStream errorStream) {

    outputConsumerThread = new ProcessOutputConsumerThread(inputStream, output);
    errorConsumerThread = new ProcessOutputConsumerThread(errorStream, error);
  }

  /**
   * Will block until the consumption of the output is complete.
   */
  public byte[] getOutput() {
    try {
      // An interrupt is only logged, and the bytes buffered so far are returned, possibly partial.
      outputConsumerThread.join();
    } catch (InterruptedException e) {
      LOGGER.debug(e.getMessage(), e);
    }
    return output.toByteArray();
  }

  /**
   * Will block until the consumption of the error output is complete.
   */
  public byte[] getError() {
    try {
      errorConsumerThread.join();
    } catch (InterruptedException e) {
      LOGGER.debug(e.getMessage(), e);
    }
    return error.toByteArray();
  }

  public ByteArrayInputStream getOutputAsStream() {
    // Each call joins again, which returns at once after the thread has ended, and wraps a new
    // copy of the buffer.
    return new ByteArrayInputStream(getOutput());
  }

  public ByteArrayInputStream getErrorAsStream() {
    return new ByteArrayInputStream(getError());
  }

  public String getOutputAsString() {
    return new String(getOutput(), StandardCharsets.UTF_8);
  }

  public String getErrorAsString() {
    return new String(getError(), StandardCharsets.UTF_8);
  }

  private static class ProcessOutputConsumerThread extends Thread {

    private final byte[] buf = new byte[8192];

    private final InputStream in;
    private final OutputStream out;

    ProcessOutputConsumerThread(InputStream in, OutputStream out) {
      super("process-output-consumer");
      this.in = in;
      this.out = out;
      // Started from the constructor; as a daemon it won't keep the JVM alive if the stream never
      // ends.
      setDaemon(true);
      start();
    }

    @Override
    public void run() {
      try {
        while (true) {
          // read gives -1 at end of stream and may fill fewer than 8192 bytes, so only the first n
          // are written.
          int n = in.read(buf);
          if (n == -1) {
            break;
          }
          out.write(buf, 0, n);
        }
      } catch (Exception e) {
        LOGGER.debug(e.getMessage(), e);
      }
    }
  }
}
