/*
 * Holds a record of boolean, int, double, string and GG fields, with one default instance built at
 * class load and registered through yG.o. The base class calls s with an operation code to get
 * metadata, a fresh instance, the default instance or an h7 value, and v returns the same default
 * instance.
 */
package com.google.android.gms.internal.ads;

import protection.runtime.strings.internal.crypto.decoder.StringDecryptor;

public final class II extends yG {
   /**
    * Created once in the static block and returned by both v and operation 6 of s.
    */
   private static final II zzb;
   private boolean zzk;
   private int zzd;
   private int zzn;
   private boolean zzo;
   private double zzl;
   private boolean zzp;
   private boolean zzq;
   private boolean zzr;
   private String zze;
   private String zzf;
   private int zzg;
   private GG zzh;
   private String zzi;
   private String zzj;
   private GG zzm;

   static {
      zzb = new II();
      yG.o(II.class, zzb);
   }

   /**
    * Strings start empty rather than null and zzg starts at 4. zzm gets the same jH.B object as
    * zzh, so both fields share one reference until either is reassigned.
    */
   public II() {
      this.zze = "";
      this.zzf = "";
      this.zzg = 4;
      this.zzh = jH.B;
      this.zzi = "";
      this.zzj = "";
      this.zzm = this.zzh;
   }

   public static II v() {
      return zzb;
   }

   @Override
   public final Object s(int operation, yG argument) {
      // Dispatches on the operation code; any other code returns null.
      switch (operation - 1) {
         // Codes are shifted down by one, so operation 1 lands here and yields the byte 1, and
         // operation 4 reaches case 3. Operation 2 matches no case and returns null.
         case 0:
            return (byte) 1;
         case 2:
            // Mixes decoded strings with HI.a, GI.class and FI.a, and kH receives this array with
            // the default instance and one more decoded string.
            Object[] fieldInfo = new Object[]{StringDecryptor.decrypt("ScKit-73dad7dad59f4623899c7f34051e8c6f", "ScKit-72229207da03d692"), StringDecryptor.decrypt("ScKit-934423d6d7c22713e5843fb488730120", "ScKit-72229207da03d692"), StringDecryptor.decrypt("ScKit-3dfd1fb436094a5fc5e8ad86f160ed9b", "ScKit-72229207da03d692"), HI.a, StringDecryptor.decrypt("ScKit-c561031481e634c8909a40aa06b02b14", "ScKit-72229207da03d692"), StringDecryptor.decrypt("ScKit-51eb83aff15cd8fa0b609c7f25d404b3", "ScKit-cb79598afbfdff30"), StringDecryptor.decrypt("ScKit-702eedf3f645a731baab95fc7a37a0b9", "ScKit-cb79598afbfdff30"), StringDecryptor.decrypt("ScKit-1bbdce05b06ab1ce776d592b3596ecc4", "ScKit-cb79598afbfdff30"), StringDecryptor.decrypt("ScKit-5c55d48fc0207ae48d42646cdac3eb65", "ScKit-cb79598afbfdff30"), StringDecryptor.decrypt("ScKit-f17b2ca05486cec3933752f05390938d", "ScKit-cb79598afbfdff30"), GI.class, StringDecryptor.decrypt("ScKit-b2f505260f723253a703b85192d097a7", "ScKit-cb79598afbfdff30"), StringDecryptor.decrypt("ScKit-353c084fde37260a77c2247a01a67401", "ScKit-cb79598afbfdff30"), FI.a, StringDecryptor.decrypt("ScKit-b3cea589b98548bd032b556b98d88b89", "ScKit-cb79598afbfdff30"), StringDecryptor.decrypt("ScKit-56bfcdb688194586fcdb573507209f6d", "ScKit-cb79598afbfdff30"), StringDecryptor.decrypt("ScKit-bbbac0ee93053168cde0463a4877b1c5", "ScKit-cb79598afbfdff30"), StringDecryptor.decrypt("ScKit-b051ab12a402079f94e71928fd573f8b", "ScKit-cb79598afbfdff30")};
            return new kH(zzb, StringDecryptor.decrypt("ScKit-853c74b39eaeaad6e493112735a096660285cd79f246614ab7bf4dcb89995490e7011d125adc97d9a005cdbdc7176995de2c8d1049f7abce385ad5eeab2eb7ecd57274285bf28cb66d4b8f6be16db582", "ScKit-cb79598afbfdff30"), fieldInfo);
         case 3:
            return new II();
         case 4:
            // Operation 5 returns an h7 built from the fixed arguments 27 and 0.
            return new h7(27, 0);
         case 5:
            return zzb;
         default:
            return null;
      }
   }
}
