/*
 * Creates MWMCR runtime instances for the garreVel component, filling in a default CTF source when
 * the caller's options leave it null. The no-argument newInstance uses options that extract the
 * archive to the cache and load it through this class's class loader.
 */
package garreVel;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

/**
 * This class is responsible for creating an instance of a Compiled Function Archive (CTF), which
 * contains the required M functions.
 */
public class GarreVelMCRFactory
{
  private static final String sComponentId = "cutVideoOfCe_6E51AC05DBA4F9CA886B35CAC8F56F9E";
  private static final String sComponentName = "garreVel";
  
  private static final MWComponentOptions sDefaultComponentOptions = 
    new MWComponentOptions(MWCtfExtractLocation.EXTRACT_TO_CACHE, 
                           new MWCtfClassLoaderSource(GarreVelMCRFactory.class));
  
  private GarreVelMCRFactory()
  {
    // Never called.
  }
  
  public static MWMCR newInstance(MWComponentOptions componentOptions) throws MWException
  {
    // Only a missing source is filled in; the caller's options are copied first, so the object
    // they passed is not modified.
    if (null == componentOptions.getCtfSource()) {
      componentOptions = new MWComponentOptions(componentOptions);
      componentOptions.setCtfSource(sDefaultComponentOptions.getCtfSource());
    }
    return MWMCR.newInstance(componentOptions, GarreVelMCRFactory.class, sComponentName, 
      sComponentId,
      new int[]{9,2,0}
    );
  }
  
  public static MWMCR newInstance() throws MWException
  {
    return newInstance(sDefaultComponentOptions);
  }
}
