// Stand-in: Minecraft Resource.
package net.minecraft;

import java.io.*;
import java.nio.charset.StandardCharsets;

public final class class_3298 {
  private final Opener opener;
  public class_3298(Opener opener) { this.opener = opener; }
  public InputStream method_14482() throws IOException { return opener.open(); }

  public BufferedReader method_43039() throws IOException {
    return new BufferedReader(new InputStreamReader(method_14482(), StandardCharsets.UTF_8));
  }

  public interface Opener {
    InputStream open() throws IOException;
  }
}
