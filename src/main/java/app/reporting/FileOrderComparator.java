/*
 * Orders files by delegating to one of two CrashlyticsReportPersistence comparison methods, chosen
 * by mode.
 */
package app.reporting;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.util.Comparator;

/** Compares {@link File} instances. */
public final class FileOrderComparator implements Comparator<File> {

  /**
   * Shared instances for mode 0 and mode 1.
   */
  public static final FileOrderComparator ascending =
      new FileOrderComparator(/* mode= */ 0);
  public static final FileOrderComparator descending =
      new FileOrderComparator(/* mode= */ 1);
  public final int mode;

  public FileOrderComparator(int mode) {
    this.mode = mode;
  }

  @Override
  public int compare(File file1, File file2) {
    // Mode 0 uses method a; every other mode, not only 1, uses method c.
    switch (mode) {
      case 0:
        return CrashlyticsReportPersistence.a(file1, file2);
      default:
        return CrashlyticsReportPersistence.c(file1, file2);
    }
  }
}
