// Stands in for the MATLAB Runtime's Java API.
package com.mathworks.toolbox.javabuilder;

import java.io.IOException;
import java.io.InputStream;

/** Where a component's archive is read from. */
public abstract class MWCtfSource
{
  /** Opens the named archive, or returns null where there is none. */
  public abstract InputStream open(String archiveName) throws IOException;
}
