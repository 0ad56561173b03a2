// Stand-in for AndroidAutoSize (not served): marks an activity or fragment that keeps the
// system's own density instead of an adapted one. Nothing here adapts densities, so the mark only
// records the wish.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
