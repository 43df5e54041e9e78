/*
 * Runs a real sh command through TestProcess and checks that OsProcessOutput captures standard
 * output and standard error as bytes, as UTF-8 strings and as streams.
 */
package com.evtetra.agent.api.process;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

class OsProcessOutputTest {

  /**
   * available() on a ByteArrayInputStream counts all the unread bytes, so one read takes
   * everything.
   */
  private static String read(ByteArrayInputStream in) {
    byte[] bytes = new byte[in.available()];
    in.read(bytes, 0, bytes.length);
    return new String(bytes, StandardCharsets.UTF_8);
  }

  @Test
  void capturesOutputAndError() throws Exception {
    // The ä checks multi-byte UTF-8 decoding, and writing err to descriptor 2 fills the error
    // stream separately. A POSIX sh must be on the path.
    Process process = new TestProcess(1, 0)
        .startProcess(Arrays.asList("sh", "-c", "printf 'out ä'; printf err >&2"));
    OsProcessOutput output = OsProcessOutput.consumeFrom(process);

    assertEquals("out ä", output.getOutputAsString());
    assertArrayEquals("out ä".getBytes(StandardCharsets.UTF_8), output.getOutput());
    assertEquals("out ä", read(output.getOutputAsStream()));
    assertEquals("err", output.getErrorAsString());
    assertArrayEquals("err".getBytes(StandardCharsets.UTF_8), output.getError());
    assertEquals("err", read(output.getErrorAsStream()));
  }
}
