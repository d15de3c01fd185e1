/*
 * Entry point through which an existing ComplianceListActivity receives its injected dependencies.
 */
package com.dorderio.android.ui.profile.compliance.list;

/** Injects ComplianceListActivity; the activity component implements it. */
public interface ComplianceListComponent_GeneratedInjector {
  void inject(ComplianceListActivity complianceListActivity);
}
