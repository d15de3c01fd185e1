/*
 * Entry point for the maintenance screen; inject fills an existing activity's fields.
 */
package com.dorderio.android.ui.maintenance;

/** Injects MaintenanceActivity; the activity component implements it. */
public interface MaintenanceActivityInjector {
  void inject(MaintenanceActivity maintenanceActivity);
}
