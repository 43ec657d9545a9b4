/*
 * Sends three POST form requests to a backend through Volley and hands each reply or failure to a
 * caller's ResponseHandler. Its URLs and form values are built once, when an instance is created,
 * by passing the fixed package-name string and fragment strings to EncodedStrings. After that they
 * are only read. fetchCoins and fetchSpins post the api_auth value to paths under baseUrl, while
 * fetchViewApplicationData posts app code, version, view auth and the device's ANDROID_ID to a
 * path under dataUrl. Each call builds its own queue and stops it once its single request has
 * finished.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

import encoding.EncodedStrings;

public final class ApiClient {
    /**
     * Resolved from literal arguments rather than from the fields below, so it does not depend on
     * their order of initialization. It is the prefix for the coins and spins paths.
     */
    private final String baseUrl = EncodedStrings.INSTANCE.resolveComposite(
            "com.apps.example.spinmaster",
            "B23C.CC45.4BFE.5DDE.76F4.ADC7.8150.C933.6D68.2DF5.DCB9.1741.EF00.6AD6.CB89.03E0",
            "88BD.3E29.12A6.E818.E929.CACC.229B.32D8.FFE8.0684.CE8A.509F.4674.B90E.B244.5C58.6E4E.6C61.5BB8.F2B5.EF11.8261.1B10.357D",
            "6A1D.F968.F03F.B95B.BE0D.5E8F.C65E.3CF8.B67C.7B51.DB3A.05DD.2507.CE32.7AFC.C6AA.EBEE.4D98.3A1D.124A.D057.45D4.E7A1.DDE6.6320.BB43.75B7.9E95.DA6D.0241.EFE8.7E50.6E4E.6C61.5BB8.F2B5.EF11.8261.1B10.357D",
            "7854.FDBB.C408.4D9A.E05C.DBFC.7EF4.6A43.9E51.92C9.7B00.6A9D.69D4.5B19.190E.7380.E6BD.BC46.78DB.FCD4.EDC0.4C80.187C.F640.D328.1883.3970.B539.D59D.EDD3.79F4.EB9C.6E4E.6C61.5BB8.F2B5.EF11.8261.1B10.357D",
            "8B16.8FBF.33AE.139D.1204.6CAA.AA21.C50F.337A.050A.433A.09F1.A676.8F5A.BA89.FF6B.6E4E.6C61.5BB8.F2B5.EF11.8261.1B10.357D");

    public static final Companion Companion = new Companion();

    /**
     * Shared instance, created when the class is first initialized, which runs every
     * EncodedStrings resolution in this class once for it.
     */
    public static ApiClient instance = new ApiClient();

    // Encoded fragments, decoded into the fields below
    private String encodedA = "88BD.3E29.12A6.E818.E929.CACC.229B.32D8.FFE8.0684.CE8A.509F.4674.B90E.B244.5C58.6E4E.6C61.5BB8.F2B5.EF11.8261.1B10.357D";
    private String encodedB = "6A1D.F968.F03F.B95B.BE0D.5E8F.C65E.3CF8.B67C.7B51.DB3A.05DD.2507.CE32.7AFC.C6AA.EBEE.4D98.3A1D.124A.D057.45D4.E7A1.DDE6.6320.BB43.75B7.9E95.DA6D.0241.EFE8.7E50.6E4E.6C61.5BB8.F2B5.EF11.8261.1B10.357D";
    private String encodedC = "BE61.16BF.4600.A8F9.8DA4.CAC4.8406.276A.F9AA.6C74.AA0D.9BFD.CA3C.103F.C01B.4AB6.6E4E.6C61.5BB8.F2B5.EF11.8261.1B10.357D";
    private String encodedD = "0D0E.E705.94A1.737C.2F80.60FC.DF80.2F20.4443.532A.75C2.07DA.2624.AEA8.6D1D.4E1A.CE2B.D2C0.183A.6EB2.50DC.541F.E552.2439.87B9.E5C9.9FBB.AAED.6AA5.4156.DB2A.0DB5.6E4E.6C61.5BB8.F2B5.EF11.8261.1B10.357D";
    private String encodedE = "0657.0D9E.8C04.9C71.8198.2B2D.609E.926A.CF3A.5924.ED82.769A.46F7.4CF4.FE4A.D9C4.7069.AD05.C12D.47C6.1A51.6093.6EAC.5768.A788.09BE.5067.074B.9956.7441.A32A.D68E.F388.87D0.253A.DEF6.E097.BECB.BE81.65B5.D772.EC03.C256.F6F2.DBCC.067D.24FB.448F.75BE.22CD.E9F4.DF48.1B7F.BD5C.8F9D.11B2.BB82.ED50.CD5D.C05D.D230.6A32.69C5.014D.9FC6.0F56.5C37.627C.806D.A85A.65EE.8185.2B04.5391.6066.F252.10B5.B70D.3D55.9126.6E4E.6C61.5BB8.F2B5.EF11.8261.1B10.357D";
    private String encodedF = "7D8F.9AE8.19C8.3B4A.AF27.36DF.4C3A.CFA8.1696.781A.6F52.9D99.5128.40D9.13D6.11CB.93AC.3A16.42F9.3789.ECD7.C303.1DE2.8E6D.E5E4.ADE4.0358.1699.A8B9.842A.FF6E.B625.97F3.7723.F096.6B2D.0CE0.D4C3.D73A.B65E.004C.A0FF.DFB7.80EF.8208.CF7C.E70D.C695.58C1.28A1.3A1D.C073.1EE9.5F47.9B58.2961.5B25.00B5.7D39.6474.533D.60D4.8374.68C6.7968.8AB9.4058.9727.A8A1.7E45.4D60.ED18.AE7B.039B.6FE1.8FCF.1137.44F7.AE7B.EB87.6E4E.6C61.5BB8.F2B5.EF11.8261.1B10.357D";
    private String encodedG = "304C.D97B.23B2.F567.A238.6635.659B.3794.6090.7700.1137.6B41.EB61.085D.AC00.EBED.6E4E.6C61.5BB8.F2B5.EF11.8261.1B10.357D";
    private String encodedH = "DDD7.FD60.E222.002C.EBBC.E2B6.7FA2.06EA.3731.FEC2.531D.EFD5.B716.AB9B.3903.3575.6E4E.6C61.5BB8.F2B5.EF11.8261.1B10.357D";
    private String encodedI = "B23C.CC45.4BFE.5DDE.76F4.ADC7.8150.C933.6D68.2DF5.DCB9.1741.EF00.6AD6.CB89.03E0";
    private String encodedJ = "88BD.3E29.12A6.E818.E929.CACC.229B.32D8.FFE8.0684.CE8A.509F.4674.B90E.B244.5C58.6E4E.6C61.5BB8.F2B5.EF11.8261.1B10.357D";
    private String encodedK = "6A1D.F968.F03F.B95B.BE0D.5E8F.C65E.3CF8.B67C.7B51.DB3A.05DD.2507.CE32.7AFC.C6AA.EBEE.4D98.3A1D.124A.D057.45D4.E7A1.DDE6.6320.BB43.75B7.9E95.DA6D.0241.EFE8.7E50.6E4E.6C61.5BB8.F2B5.EF11.8261.1B10.357D";
    private String encodedL = "7854.FDBB.C408.4D9A.E05C.DBFC.7EF4.6A43.9E51.92C9.7B00.6A9D.69D4.5B19.190E.7380.E6BD.BC46.78DB.FCD4.EDC0.4C80.187C.F640.D328.1883.3970.B539.D59D.EDD3.79F4.EB9C.6E4E.6C61.5BB8.F2B5.EF11.8261.1B10.357D";
    private String encodedM = "8B16.8FBF.33AE.139D.1204.6CAA.AA21.C50F.337A.050A.433A.09F1.A676.8F5A.BA89.FF6B.6E4E.6C61.5BB8.F2B5.EF11.8261.1B10.357D";
    private String encodedN = "2113.16DD.F48A.CC43.B861.8F33.7E79.A103.CFEA.B7CB.FBCF.7CC4.F597.4614.1500.CA94.D429.BC6F.58F1.ABBF.32B5.0A56.A35A.D78A.6B13.7E3B.2B30.E473.B567.6A9D.8AA7.9568.76A6.60D7.6ED9.E6F6.02AE.E5E7.F2D0.7CD0.2BD1.9B3C.0695.98C9.6B79.1587.BF90.BA84.6E4E.6C61.5BB8.F2B5.EF11.8261.1B10.357D";
    /**
     * Java runs field initializers in source order, so these resolutions must stay below the
     * fragment fields they read; placed above them, they would receive null. Each one passes
     * encodedI as the shared second argument.
     */
    private final String appVersion = EncodedStrings.INSTANCE.resolveValue("com.apps.example.spinmaster", encodedI, encodedH);
    private final String appCode = EncodedStrings.INSTANCE.resolveToken("com.apps.example.spinmaster", encodedI, encodedG);
    private final String appPath = EncodedStrings.INSTANCE.resolveValue("com.apps.example.spinmaster", encodedI, encodedE);
    /**
     * Built from fragments A to D, while the coins and spins paths use baseUrl instead, so the two
     * URL families are resolved separately.
     */
    private final String dataUrl =
            EncodedStrings.INSTANCE.resolveComposite(
                    "com.apps.example.spinmaster",
                    encodedI,
                    encodedA, encodedB, encodedC, encodedD
            );
    private final String viewApiAuth = EncodedStrings.INSTANCE.resolveToken("com.apps.example.spinmaster", encodedI, encodedF);
    private final String apiAuth = EncodedStrings.INSTANCE.resolveToken("com.apps.example.spinmaster", encodedI, encodedN);

    public ApiClient() {

    }


    /**
     * Callback pair for one request: Volley's default delivery calls one of the two on the main
     * thread when the request completes, and neither if it is canceled.
     */
    public interface ResponseHandler {
        void onSuccess(String response);

        void onError(VolleyError error);
    }

    // Getters for the decoded properties
    public final String getViewApiAuth() {
        return viewApiAuth;
    }

    public final String getAppCode() {
        return appCode;
    }

    public final String getApiAuth() {
        return apiAuth;
    }

    public final String getAppVersion() {
        return appVersion;
    }

    /**
     * POSTs to baseUrl + "/coins/" with only the api_auth form field. Each call builds a new
     * queue, so separate calls never share one, and stops it once its request has finished.
     */
    public final void fetchCoins(Context context, ResponseHandler responseHandler) {
        RequestQueue rq = Volley.newRequestQueue(context);
        String url = String.valueOf(baseUrl) + "/coins/";
        StringRequest sr =
                new StringRequest(
                        Request.Method.POST,
                        url,
                        response -> {
                            responseHandler.onSuccess(response);
                        },
                        error -> {
                            responseHandler.onError(error);
                        }){
                    // Volley calls this when it builds the form-encoded POST body, so api_auth is
                    // read at send time rather than when the request is created.
                    protected Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<>();
                        params.put("api_auth", getApiAuth());
                        return params;
                    }
                    };
        // Registered before add so it is in place when the request finishes; it runs on success,
        // on error or on cancel and stops this queue's threads.
        rq.addRequestFinishedListener(request -> rq.stop());
        rq.add(sr);
    }

    /**
     * Same flow as fetchCoins, posting only api_auth, but to baseUrl + "/spins/".
     */
    public final void fetchSpins(final Context context, ResponseHandler responseHandler) {
        RequestQueue rq = Volley.newRequestQueue(context);
        String url = String.valueOf(baseUrl) + "/spins/";
        StringRequest sr =
                new StringRequest(
                        Request.Method.POST,
                        url,
                        response -> {
                            responseHandler.onSuccess(response);
                        },
                        error -> {
                            responseHandler.onError(error);
                        }){
                    protected Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<>();
                        params.put("api_auth", getApiAuth());
                        return params;
                    }
                };
        rq.addRequestFinishedListener(request -> rq.stop());
        rq.add(sr);
    }

    @SuppressLint("HardwareIds")
    public final void fetchViewApplicationData(final Context context, ResponseHandler responseHandler) {
        RequestQueue rq = Volley.newRequestQueue(context);
        // Joins dataUrl, the fixed segment and appPath; for example, dataUrl "D" and appPath "P"
        // give "D/view-application-data/P".
        String url = String.valueOf(dataUrl) + "/view-application-data/" + appPath;

        StringRequest sr =
                new StringRequest(
                        Request.Method.POST,
                        url,
                        response -> {
                            responseHandler.onSuccess(response);
                        },
                        error -> {
                            responseHandler.onError(error);
                        }) {
                    protected Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<>();
                        params.put("app_code", getAppCode());
                        params.put("app_version", getAppVersion());
                        params.put("api_auth", getViewApiAuth());
                        // ANDROID_ID is read each time the body is built; the HardwareIds
                        // suppression on the method covers this call.
                        params.put("app_device", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
                        return params;
                    }

                };
        // Arguments are an initial timeout of 0 ms, at most one retry and a backoff multiplier of
        // 1.0; the other two calls keep Volley's default policy.
        sr.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        rq.addRequestFinishedListener(request -> rq.stop());
        rq.add(sr);
    }


    /**
     * Empty holder.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
