package mipi.model;

public enum RiskLevel {
   LOW(2131821006),
   MEDIUM(2131821007),
   HIGH(2131821005);

   /**
    * Android resource id for each level, returned unchanged by getValue.
    */
   private final int resId;

   private RiskLevel(int resId) {
      this.resId = resId;
   }

   public final int getValue() {
      return this.resId;
   }
}
