// Stands in for the MATLAB Runtime's Java API.
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * A runtime instance of one component. It can't run MATLAB code: a call sets each output to the
 * call itself, the function's name and its inputs, as a String.
 */
public class MWMCR
{
  private boolean fDisposed;

  /** Extracts the archive into a folder named by componentId under the extract location. */
  public static MWMCR newInstance(MWComponentOptions options, Class<?> componentClass,
                                  String componentName, String componentId, int[] version)
  throws MWException
  {
    String archiveName = componentName + ".ctf";
    try (InputStream archive = options.getCtfSource().open(archiveName)) {
      if (archive == null) {
        throw new MWException("No archive " + archiveName);
      }
      File dir = new File(options.getExtractLocation().getPath(), componentId);
      Files.createDirectories(dir.toPath());
      Files.copy(archive, new File(dir, archiveName).toPath(), StandardCopyOption.REPLACE_EXISTING);
    } catch (IOException e) {
      throw new MWException("Can't extract " + archiveName + ": " + e);
    }
    return new MWMCR();
  }

  public static List<Object> getRhsCompat(Object[] argsIn, MWFunctionSignature signature)
  {
    return Arrays.asList(argsIn);
  }

  public void invoke(List<Object> lhs, List<?> rhs, MWFunctionSignature signature)
  throws MWException
  {
    if (fDisposed) {
      throw new MWException("Disposed");
    }
    if (!signature.fHasVarargin && rhs.size() > signature.fMaxInputs
        || !signature.fHasVarargout && lhs.size() > signature.fMaxOutputs) {
      throw new MWException("Too many inputs or outputs for " + signature.fName);
    }
    String call = rhs.stream().map(String::valueOf)
                     .collect(Collectors.joining(", ", signature.fName + "(", ")"));
    for (int i = 0; i < lhs.size(); i++) {
      lhs.set(i, call);
    }
  }

  /** Calls the function with the command-line words as inputs and prints its output. */
  public void runMain(MWFunctionSignature signature, String[] args) throws MWException
  {
    Object[] out = new Object[1];
    invoke(Arrays.asList(out), Arrays.asList(args), signature);
    System.out.println(out[0]);
  }

  public void dispose()
  {
    fDisposed = true;
  }
}
