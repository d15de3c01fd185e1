/*
 * Registry of Glide transcoders keyed by source and target class, with every method synchronized
 * on the instance. A lookup returns UnitTranscoder when the source already fits the target.
 * Otherwise it scans the entries in registration order and returns the first match, and throws
 * IllegalArgumentException if none matches. getTranscodeTypes uses the same matching but returns a
 * list of target classes instead.
 */
package image.transcode;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TranscoderRegistry
{
  /**
   * Entries keep registration order, so when several match, the earliest registered wins in
   * getTranscoder.
   */
  private final List<TranscoderEntry> transcoders = new ArrayList();
  
  public TranscoderRegistry() {}
  
  public synchronized ResourceTranscoder getTranscoder(Class fromClass, Class toClass)
  {
    // No conversion is needed when the source type already fits the target
    if (toClass.isAssignableFrom(fromClass)) {
      return UnitTranscoder.get();
    }
    Iterator<TranscoderEntry> iterator = transcoders.iterator();
    while (iterator.hasNext())
    {
      TranscoderEntry entry = iterator.next();
      // E.g. an entry Bitmap to BitmapDrawable matches a request from Bitmap to Drawable; see
      // matches.
      if (entry.matches(fromClass, toClass)) {
        return entry.transcoder;
      }
    }
    StringBuilder message = new StringBuilder();
    message.append("No transcoder registered to transcode from ");
    message.append(fromClass);
    message.append(" to ");
    message.append(toClass);
    // Reached only when no entry matches and the types are not assignable.
    throw new IllegalArgumentException(message.toString());
  }
  
  public synchronized List<Class> getTranscodeTypes(Class fromClass, Class toClass)
  {
    ArrayList transcodeTypes = new ArrayList();
    if (toClass.isAssignableFrom(fromClass))
    {
      transcodeTypes.add(toClass);
      return transcodeTypes;
    }
    Iterator iterator = transcoders.iterator();
    while (iterator.hasNext())
    {
      TranscoderEntry entry = (TranscoderEntry)iterator.next();
      if (entry.matches(fromClass, toClass)) {
        // The target class is added once per matching entry, so two matching entries give
        // [toClass, toClass]; with no match the list is empty.
        transcodeTypes.add(toClass);
      }
    }
    return transcodeTypes;
  }
  
  public synchronized void register(Class fromClass, Class toClass, ResourceTranscoder transcoder)
  {
    transcoders.add(new TranscoderEntry(fromClass, toClass, transcoder));
  }
  
  private static final class TranscoderEntry {
    private final Class fromClass;
    private final Class toClass;
    final ResourceTranscoder transcoder;
    
    TranscoderEntry(Class fromClass, Class toClass, ResourceTranscoder transcoder)
    {
      this.fromClass = fromClass;
      this.toClass = toClass;
      this.transcoder = transcoder;
    }
    
    /**
     * True when the registered source is a supertype of the requested source and the requested
     * target is a supertype of the registered target.
     */
    public boolean matches(Class from, Class to)
    {
      return (fromClass.isAssignableFrom(from)) && (to.isAssignableFrom(toClass));
    }
  }
}
