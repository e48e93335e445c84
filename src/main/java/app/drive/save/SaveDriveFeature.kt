/*
 * Exposes the save flow as a feature over save actions, state and news.
 */
package app.drive.save

import s.f.a.j.Feature

interface SaveDriveFeature : Feature<SaveAction, SaveDriveState, SaveDriveNews>
