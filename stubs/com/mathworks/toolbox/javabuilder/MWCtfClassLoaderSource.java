// Stands in for the MATLAB Runtime's Java API.
package com.mathworks.toolbox.javabuilder;

import java.io.InputStream;

/** Reads the archive as a resource beside a class. */
public class MWCtfClassLoaderSource extends MWCtfSource
{
  private final Class<?> fClass;

  public MWCtfClassLoaderSource(Class<?> c)
  {
    fClass = c;
  }

  @Override
  public InputStream open(String archiveName)
  {
    return fClass.getResourceAsStream(archiveName);
  }
}
