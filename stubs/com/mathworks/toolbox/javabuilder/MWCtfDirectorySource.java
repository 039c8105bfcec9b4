// Stands in for the MATLAB Runtime's Java API.
package com.mathworks.toolbox.javabuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Reads the archive from a file in a directory. */
public class MWCtfDirectorySource extends MWCtfSource
{
  private final String fDirectory;

  public MWCtfDirectorySource(String directory)
  {
    fDirectory = directory;
  }

  @Override
  public InputStream open(String archiveName) throws IOException
  {
    File archive = new File(fDirectory, archiveName);
    return archive.isFile() ? new FileInputStream(archive) : null;
  }
}
