// Stands in for the MATLAB Runtime's Java API.
package com.mathworks.toolbox.javabuilder;

/** Where a component's archive is read from and where it is extracted to. */
public class MWComponentOptions
{
  private final MWCtfExtractLocation fExtractLocation;
  private MWCtfSource fCtfSource;

  public MWComponentOptions(MWCtfExtractLocation extractLocation, MWCtfSource ctfSource)
  {
    fExtractLocation = extractLocation;
    fCtfSource = ctfSource;
  }

  public MWComponentOptions(MWComponentOptions options)
  {
    this(options.fExtractLocation, options.fCtfSource);
  }

  public MWCtfSource getCtfSource()
  {
    return fCtfSource;
  }

  public void setCtfSource(MWCtfSource ctfSource)
  {
    fCtfSource = ctfSource;
  }

  public MWCtfExtractLocation getExtractLocation()
  {
    return fExtractLocation;
  }
}
