/*
 * Each constant pairs two string resource ids, read through getTitleRes and getSubtitleRes.
 */
package model;

import pl.droidsonroids.hematoonkologia.R;

/**
 * One constant per calculator screen, with the title and subtitle its info screen shows. Passed in
 * intents and fragment arguments as a Serializable.
 */
public enum CalculatorType {
    /**
     * Enum constants serialize by name, so renaming one breaks any serialized value that still
     * holds the old name; reordering the constants does not.
     */
    DURIE_SALMON(R.string.durie_salmon_title, R.string.durie_salmon_subtitle),
    MIPI(R.string.mipi_title, R.string.mipi_subtitle),
    NORTAVEL(R.string.nortavel_title, R.string.nortavel_subtitle),
    MIRALIN(R.string.miralin_title, R.string.miralin_subtitle),
    BRINOREX(R.string.brinorex_title, R.string.brinorex_subtitle),
    IPSS(R.string.ipss_title, R.string.ipss_subtitle),
    PLASMIC(R.string.plasmic_title, R.string.plasmic_subtitle),
    GFR(R.string.gfr_title, R.string.gfr_subtitle),
    IPI(R.string.ipi_title, R.string.ipi_subtitle),
    BODY_SURFACE_AREA(R.string.body_surface_area_title, R.string.body_surface_area_subtitle),
    NEUTROPENIA_RISK(R.string.neutropenia_risk_title, R.string.neutropenia_risk_subtitle),
    QUESTIONNAIRE(R.string.questionnaire_title, R.string.questionnaire_subtitle);

    /**
     * Android string resource ids for the title and subtitle texts of this calculator.
     */
    private final int titleRes;
    private final int subtitleRes;

    CalculatorType(int titleRes, int subtitleRes) {
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getSubtitleRes() {
        return subtitleRes;
    }
}
