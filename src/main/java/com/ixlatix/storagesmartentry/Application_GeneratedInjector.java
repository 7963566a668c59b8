/*
 * SingletonC implements this interface, which gives it a method that fills an existing Application
 * instance.
 */
package com.ixlatix.storagesmartentry;

// Injects: 
//  - com.ixlatix.storagesmartentry.Application
public interface Application_GeneratedInjector {
  void injectApplication(Application application);
}
