// Stands in for the MATLAB Runtime's Java API.
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.Disposable;

/** A component backed by a runtime instance. */
public abstract class MWComponentInstance<T> implements Disposable
{
  protected final MWMCR fMCR;

  protected MWComponentInstance(MWMCR mcr)
  {
    fMCR = mcr;
  }

  @Override
  public void dispose()
  {
    fMCR.dispose();
  }
}
