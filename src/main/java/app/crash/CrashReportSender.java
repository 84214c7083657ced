/*
 * ACRA report sender that uploads each crash report as a multipart form POST over OkHttp. send
 * takes the installation ID and stack trace from the report and may derive a contact part from the
 * trace's first line. buildReportBody then assembles the raw part from device fields, the trace
 * and the custom data, cutting the custom data when the total is too long. One client is built per
 * sender with a 20-second connect, read and write timeout. A network failure surfaces as
 * ReportSenderException.
 */
package app.crash;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import android.content.Context;
import android.os.Build;

import java.io.IOException;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.acra.ReportField;
import org.acra.collector.CrashReportData;
import org.acra.sender.ReportSender;
import org.acra.sender.ReportSenderException;

public final class CrashReportSender implements ReportSender {

    private final OkHttpClient client;

    public CrashReportSender() {
        client = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .readTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .writeTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .build();
    }

    @Override
    public void send(Context c, CrashReportData report) throws ReportSenderException {
        Intrinsics.checkNotNullParameter(c, "context");
        Intrinsics.checkNotNullParameter(report, "report");

        MultipartBody.Builder requestBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("userID", String.valueOf(report.get(ReportField.INSTALLATION_ID)));
        // String.valueOf gives "null" when the trace is absent; that text has no space, so no
        // contact part is added.
        String stacktrace = String.valueOf(report.get(ReportField.STACK_TRACE));
        int stacktraceContactIndex = stacktrace.indexOf(' ');
        int stacktraceSummaryIndex = stacktrace.indexOf('\n');
        // The contact is the text from the first space up to the first newline, kept only when the
        // space comes first. For "java.lang.RuntimeException: boom\n..." the space is at 27 and
        // the newline at 32, giving " boom" with its leading space.
        if (stacktraceSummaryIndex > stacktraceContactIndex && stacktraceContactIndex > -1) {
            String contact = stacktrace.substring(stacktraceContactIndex, stacktraceSummaryIndex);
            Intrinsics.checkNotNullExpressionValue(contact, "this as java.lang.String…ing(startIndex, endIndex)");
            requestBuilder.addFormDataPart("contact", contact);
        }

        requestBuilder.addFormDataPart("raw", buildReportBody(report, stacktrace));
        Request request = new Request.Builder().url(UPLOAD_URL).post(requestBuilder.build()).build();
        try {
            // The response is closed without reading its status or body, so only transport errors
            // raise an exception here.
            client.newCall(request).execute().close();
        } catch (IOException e) {
            // ACRA keeps the report and tries again later.
            throw new ReportSenderException("Crash report upload failed", e);
        }
    }

    private String buildReportBody(CrashReportData report, String stacktrace) {
        String report_body = "Package: " + report.get(ReportField.PACKAGE_NAME) + "\n"
                + "Version: " + report.get(ReportField.APP_VERSION_CODE) + "\n"
                + "Android: " + report.get(ReportField.ANDROID_VERSION) + "\n"
                + "Manufacturer: " + Build.MANUFACTURER + "\n"
                + "Model: " + report.get(ReportField.PHONE_MODEL) + "\n"
                + "Date: " + new Date() + "\n"
                + "StackTrace: \n" + stacktrace + "\n";
        String acraReport = String.valueOf(report.get(ReportField.CUSTOM_DATA));
        // Only the custom data is cut, never the header or trace. A 5,000-character body plus
        // 210,000 characters of custom data totals 215,000, above 204,800, so the custom data is
        // replaced by a notice and its first 1,000 characters.
        if (report_body.length() + acraReport.length() > MAX_REPORT_LENGTH) {
            acraReport = "Crash report too long.\nFirst few characters:\n" + acraReport.substring(0, acraReport.length() <= MAX_PREVIEW_LENGTH ? acraReport.length() : MAX_PREVIEW_LENGTH);
        }
        return report_body + acraReport;
    }

    /**
     * Companion holds no members; its public marker constructor only delegates to the private one.
     */
    public static final Companion COMPANION = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    private static final int MAX_REPORT_LENGTH = 200 * 1024;
    private static final int MAX_PREVIEW_LENGTH = 1000;
    private static final int TIMEOUT_MS = 20000;
    // Where reports go: the crash-upload service, set by the ho.crash.url system property.
    private static final String UPLOAD_URL = System.getProperty("ho.crash.url", "http://127.0.0.1:8765/crashes/upload");
}
