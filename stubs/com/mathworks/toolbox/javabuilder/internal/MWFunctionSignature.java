// Stands in for the MATLAB Runtime's Java API.
package com.mathworks.toolbox.javabuilder.internal;

/** The name and the inputs and outputs that a MATLAB function takes. */
public class MWFunctionSignature
{
  final int fMaxOutputs;
  final boolean fHasVarargout;
  final String fName;
  final int fMaxInputs;
  final boolean fHasVarargin;

  public MWFunctionSignature(int maxOutputs, boolean hasVarargout, String name, int maxInputs,
                             boolean hasVarargin)
  {
    fMaxOutputs = maxOutputs;
    fHasVarargout = hasVarargout;
    fName = name;
    fMaxInputs = maxInputs;
    fHasVarargin = hasVarargin;
  }
}
