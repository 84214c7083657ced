/*
 * Gives ACRA a new CrashReportSender on each create call, ignoring the context and configuration
 * it is passed.
 */
package pl.droidsonroids.hematoonkologia.reporting;

import android.content.Context;

import app.crash.CrashReportSender;

import org.acra.config.ACRAConfiguration;
import org.acra.sender.ReportSender;
import org.acra.sender.ReportSenderFactory;

public final class HockeySenderFactory implements ReportSenderFactory {
   @Override
   public ReportSender create(Context context, ACRAConfiguration config) {
      return new CrashReportSender();
   }
}
