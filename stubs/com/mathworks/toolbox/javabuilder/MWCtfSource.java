// Stands in for the MATLAB Runtime's Java API.
package com.mathworks.toolbox.javabuilder;

import java.io.IOException;
import java.io.InputStream;

/** Where a component's archive, <code>&lt;componentName&gt;.ctf</code>, is read from. */
public abstract class MWCtfSource
{
  /** Opens the archive of the named component, or returns null where there is none. */
  public abstract InputStream open(String componentName) throws IOException;
}
