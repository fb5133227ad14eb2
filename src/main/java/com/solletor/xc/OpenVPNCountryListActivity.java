/*
 * Shows a list screen whose rows are strings produced at runtime by StringDecryptor.decrypt.
 * onCreate inflates the network_list_view layout, looks up a close button and a ListView, and
 * decrypts every list entry into one String array. That array goes to a LanguageAdapter that backs
 * the ListView. Two listener objects, each given this activity and an integer, receive clicks on
 * the close button and on list rows. The views and the array sit in public fields, so any code
 * holding the activity, including those listeners, can reach them. The steps in onCreate depend on
 * their order: content view, then view lookups, then array, then adapter and listeners.
 */
package com.solletor.xc;

import adapters.LanguageAdapter;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ListView;

import handlers.ContentClickListener;

import listeners.ItemClickListener;

import protection.runtime.strings.internal.crypto.decoder.StringDecryptor;

/**
 * An Activity whose only lifecycle override is onCreate. Every field below is filled there, or at
 * construction, and is never reassigned elsewhere in this class. The views and the array are
 * rebuilt from scratch each time the system calls onCreate on a new instance.
 */
public class OpenVPNCountryListActivity extends Activity {
    /**
     * Holds the same object as this. It is assigned by a field initializer, so it is already set
     * when the constructor finishes, before onCreate runs. It is final, so it can never point
     * anywhere else. Passing activity or passing this, as onCreate does in different calls, hands
     * over the identical instance.
     */
    public final OpenVPNCountryListActivity activity = this;
    /**
     * Null until onCreate assigns it from the layout. It is public, so code reading it before
     * onCreate, or after a failed lookup, gets null.
     */
    public ImageButton backButton;
    /**
     * Filled once per onCreate with the decrypted entries, and never changed afterwards in this
     * class. The same array reference is passed to the adapter. A caller writing into its elements
     * therefore works on the array the adapter was built from, whatever the adapter does with it.
     */
    public String[] items;
    /**
     * The ListView that shows items. Like backButton, it is null before onCreate and is assigned
     * only by the lookup there.
     */
    public ListView countryList;

    /**
     * Declared final, so a subclass cannot override this setup. All the screen's wiring happens
     * here in one pass, and nothing is deferred to later callbacks. If any step throws, for
     * example a failed lookup or a decrypt call, the rest of the method is skipped. The adapter
     * and listeners are then never attached.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The Activity superclass must run its own onCreate first. The Android framework rejects
        // an activity whose onCreate skips the super call by throwing an exception, so this call
        // must stay in place.
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below. Activity.findViewById searches the view
        // hierarchy set here, and without a content view both lookups would return null.
        setContentView(R.layout.network_list_view);

        // The result type is inferred from the field, so the view with this id must really be an
        // ImageButton. A different widget type there would throw a ClassCastException on
        // assignment. If the layout lacks the id, the field stays null and the setOnClickListener
        // call further down throws a NullPointerException.
        backButton = findViewById(R.id.action_close_buttons);

        // Same contract as the button lookup: the networks_list id must exist in network_list_view
        // and be a ListView, or later calls on countryList fail.
        countryList = findViewById(R.id.networks_list);

        // Some entries appear twice in the list; they are decrypted once and reused.
        String item0 = StringDecryptor.decrypt("ScKit-f935853a0021c0856deaaf84c43138ca", "ScKit-4a235effe079b7ec");
        // Each local is decrypted exactly once, with the same second argument as item0, and then
        // used at two positions in the array. All six locals are computed before the array
        // initializer starts, so their decrypt calls always run first.
        String item1 = StringDecryptor.decrypt("ScKit-a00eb06aa8575b00444093e8ce1f3db1", "ScKit-4a235effe079b7ec");
        // item2 fills index 2 and appears again later in the array, in the run that shares the
        // 999f2b2f0370a298 second argument.
        String item2 = StringDecryptor.decrypt("ScKit-8055cd67825cec6a109d2b69e55fbc5a", "ScKit-4a235effe079b7ec");
        // item3 fills index 3 and is reused inside the run whose second argument is
        // adcae75686491ba9.
        String item3 = StringDecryptor.decrypt("ScKit-f4e02c4be36f90ad84c00be086e1eca5", "ScKit-4a235effe079b7ec");
        // item4 fills index 4 and is reused directly after the run that shares 5d24eb22da801884.
        String item4 = StringDecryptor.decrypt("ScKit-bdd874830b2d4b8a3c30fc4bf13bfbf0", "ScKit-4a235effe079b7ec");
        // item5 fills index 5 and is reused at the end of the run that shares b5401f8c19f1679e.
        // item0 and item1 are reused near the end of the array, inside the 38b92afa46b46e29 run.
        String item5 = StringDecryptor.decrypt("ScKit-dbf868258b4d80eb0af091b8e9040026", "ScKit-4a235effe079b7ec");

        // Java evaluates array initializer elements left to right, so the inline decrypt calls run
        // in the written order, and row order on screen follows this order. Indexes 0 to 5 are the
        // six locals; every later element is decrypted inline, apart from the six reused locals.
        // Consecutive elements share a second argument in runs, and the argument changes every few
        // entries. A new entry must keep the same call form, with both arguments, in the position
        // where it should appear. All of this runs synchronously on the thread calling onCreate,
        // before the list is shown. If any single call throws, items is never assigned and nothing
        // after this statement runs.
        items = new String[]{
                item0,
                item1,
                item2,
                item3,
                item4,
                item5,
                StringDecryptor.decrypt("ScKit-b79b2bec5cab40680f0cec2443f29117", "ScKit-a13d92de91a50b01"),
                StringDecryptor.decrypt("ScKit-9a0e9414deeae0ab3e506062569ebc4e18cc9f691c78b1d1d9b48b7fd91afc65", "ScKit-a13d92de91a50b01"),
                StringDecryptor.decrypt("ScKit-653d6e4062d3b8cb40a2249c96f58443", "ScKit-a13d92de91a50b01"),
                StringDecryptor.decrypt("ScKit-6fa7bea0ec4e489998c13bdadeca91a7d1a0ce79cae1fc550407a6f2abf976e5", "ScKit-a13d92de91a50b01"),
                StringDecryptor.decrypt("ScKit-9aa2cf3e20522dedfa876e51286ac00b", "ScKit-a13d92de91a50b01"),
                StringDecryptor.decrypt("ScKit-ee01a272afb1ac0635a1c971ab62e89f", "ScKit-a13d92de91a50b01"),
                StringDecryptor.decrypt("ScKit-876a15f94453f910294def704ee75829", "ScKit-a13d92de91a50b01"),
                StringDecryptor.decrypt("ScKit-6ea2c5cb3288bcb28803e82a5414cfec", "ScKit-fc3d11739011192c"),
                StringDecryptor.decrypt("ScKit-ab242dfde98d397783a1070282d8491f", "ScKit-fc3d11739011192c"),
                StringDecryptor.decrypt("ScKit-ba7c38cc0e417689182c4ad4e14b5101", "ScKit-fc3d11739011192c"),
                StringDecryptor.decrypt("ScKit-39026033b0aa274407c044506108f474", "ScKit-fc3d11739011192c"),
                StringDecryptor.decrypt("ScKit-9bf151578812d5b003ff734d177e0ca4", "ScKit-fc3d11739011192c"),
                StringDecryptor.decrypt("ScKit-69737f42cf0671321c60842798ab47b3", "ScKit-fc3d11739011192c"),
                StringDecryptor.decrypt("ScKit-63147b377aa067e803399b887d39f2e4", "ScKit-fc3d11739011192c"),
                StringDecryptor.decrypt("ScKit-3e07fdf60bbd288293067f490362742ddde90795fa24836f3f1efbb09958a70b", "ScKit-601445efb22620da"),
                StringDecryptor.decrypt("ScKit-12a9e606ee0bc0fa331f5ae5a76313c4", "ScKit-601445efb22620da"),
                StringDecryptor.decrypt("ScKit-65632bb88cf2d34efd4b3fa2e67c7177", "ScKit-601445efb22620da"),
                StringDecryptor.decrypt("ScKit-47ae47de3679c131466eed4b020dc748", "ScKit-601445efb22620da"),
                StringDecryptor.decrypt("ScKit-40d41ad2a8484b7f512fd590fd8c3e49", "ScKit-601445efb22620da"),
                StringDecryptor.decrypt("ScKit-64850afb0b6360892dfc142fc0f1fc1d", "ScKit-601445efb22620da"),
                StringDecryptor.decrypt("ScKit-43a38156b25f00755fc3da50d9f126eb", "ScKit-601445efb22620da"),
                StringDecryptor.decrypt("ScKit-a74be5ede53a0a2f51482c58bac6b8d2", "ScKit-82211a9b39a87fbe"),
                StringDecryptor.decrypt("ScKit-c95910451dd75c49ee56cd45b76f61b2", "ScKit-82211a9b39a87fbe"),
                StringDecryptor.decrypt("ScKit-6a8a2b48e1760e50789dbe99a8667913", "ScKit-82211a9b39a87fbe"),
                StringDecryptor.decrypt("ScKit-93bda342f27832d3b90a5cfef805b918bfcf9afc8cbb8a5025bffc44de48b8c8", "ScKit-82211a9b39a87fbe"),
                StringDecryptor.decrypt("ScKit-5c01b9e9a3a0e2edc25a4bfcded5bf5d", "ScKit-82211a9b39a87fbe"),
                StringDecryptor.decrypt("ScKit-c900ea3b7721acc64f40774413b8ac8f", "ScKit-82211a9b39a87fbe"),
                StringDecryptor.decrypt("ScKit-0d949a6a7cb3862305e4ef94a25b6262", "ScKit-82211a9b39a87fbe"),
                StringDecryptor.decrypt("ScKit-655e613c785fda5287406ec99b78b287", "ScKit-c637e6675e693ce5"),
                StringDecryptor.decrypt("ScKit-c1eb3d8488f6a81f718a1734fab794c0", "ScKit-c637e6675e693ce5"),
                StringDecryptor.decrypt("ScKit-77548679095e1d498afc39c6b2fe62ea", "ScKit-c637e6675e693ce5"),
                StringDecryptor.decrypt("ScKit-f28c3bd08f4657382f2de2cc337ffbc3", "ScKit-c637e6675e693ce5"),
                StringDecryptor.decrypt("ScKit-2a1e1042713489e43b3802e6aeeb5b93", "ScKit-c637e6675e693ce5"),
                StringDecryptor.decrypt("ScKit-55eef5736190fa91d0a320322d142d70", "ScKit-c637e6675e693ce5"),
                StringDecryptor.decrypt("ScKit-45545e30c69f2af66e30621dd0b9920bad5bf15a23490a36d80afe7badb8543f", "ScKit-c637e6675e693ce5"),
                StringDecryptor.decrypt("ScKit-2092c14b6adf240bd16ab49e4ea27b799f77e62ca2d3d303bc8fad1bf42733ed", "ScKit-5e0deba8c68e0f41"),
                StringDecryptor.decrypt("ScKit-f7c0872f4d2da359bd3f2b11e3a0c94c3bdaaff90a07a7cf3c39c3c7792086fff05fb702b087f39ca1f10908891e43e3", "ScKit-5e0deba8c68e0f41"),
                StringDecryptor.decrypt("ScKit-6b14159853fe129ceb7a525afa6af058", "ScKit-5e0deba8c68e0f41"),
                StringDecryptor.decrypt("ScKit-49e693e0bd1d4b589433fd6b809ee649", "ScKit-5e0deba8c68e0f41"),
                StringDecryptor.decrypt("ScKit-262643de10a46bda10a758f447d1b9c1306700bf0bdef54a2e993c171c49bdb5", "ScKit-5e0deba8c68e0f41"),
                StringDecryptor.decrypt("ScKit-117d288450d7c9fa5b8525160f946544", "ScKit-5e0deba8c68e0f41"),
                StringDecryptor.decrypt("ScKit-f76496eb6ee22b2bbad62396f33ad188", "ScKit-cab0975d9aeb432d"),
                StringDecryptor.decrypt("ScKit-9371eff05ceda8d08f356042487c0bdf", "ScKit-cab0975d9aeb432d"),
                StringDecryptor.decrypt("ScKit-8a80c10cf3c692ff4af0f42c75371143", "ScKit-cab0975d9aeb432d"),
                StringDecryptor.decrypt("ScKit-8b0be45723748a3e4ef1be4a6d77b8dd", "ScKit-cab0975d9aeb432d"),
                StringDecryptor.decrypt("ScKit-af69af6a7f4193bcc2138b1dc9304913", "ScKit-cab0975d9aeb432d"),
                StringDecryptor.decrypt("ScKit-2759df1b4809944a0021317c637c8f6958bcdeada63e92c23a6de77c10186009", "ScKit-cab0975d9aeb432d"),
                StringDecryptor.decrypt("ScKit-609eee56cd7befd7cfcc0e39587fe5bc", "ScKit-cab0975d9aeb432d"),
                StringDecryptor.decrypt("ScKit-e0c1e4bf209661ea3ba939183e715722", "ScKit-999f2b2f0370a298"),
                StringDecryptor.decrypt("ScKit-28a8034e2ccaaeb0e2ff8d49cf7f5584f0d0cf9b2bb5357cfe23a8a503004f20", "ScKit-999f2b2f0370a298"),
                StringDecryptor.decrypt("ScKit-db0d7311237e36b3439f96bfe407db05", "ScKit-999f2b2f0370a298"),
                StringDecryptor.decrypt("ScKit-6494983e571134cfbc0a2f10cda168cb", "ScKit-999f2b2f0370a298"),
                item2,
                StringDecryptor.decrypt("ScKit-89c3ca1239f55b56256102d82484505b", "ScKit-999f2b2f0370a298"),
                StringDecryptor.decrypt("ScKit-e99b5a1b84d0641bdb63c5cfdaa92837", "ScKit-999f2b2f0370a298"),
                StringDecryptor.decrypt("ScKit-fa86528e1fd35c7acda259c2a46a8e3a", "ScKit-64c205c1036319e9"),
                StringDecryptor.decrypt("ScKit-9981a766f5b20ce6ed5435f5e9b1e2986c9a792523231f2b8feb4a85bfb1b9fb", "ScKit-64c205c1036319e9"),
                StringDecryptor.decrypt("ScKit-9f6b86ac075080e48434e522494faceb", "ScKit-64c205c1036319e9"),
                StringDecryptor.decrypt("ScKit-9dbc34cfa493f88aa2db4779af0241af", "ScKit-64c205c1036319e9"),
                StringDecryptor.decrypt("ScKit-d1219adeaeca38ff37d784e87e1e1a57", "ScKit-64c205c1036319e9"),
                StringDecryptor.decrypt("ScKit-0ae9647800b12c0a692abf9b8c26d315", "ScKit-64c205c1036319e9"),
                StringDecryptor.decrypt("ScKit-5a851c84ecd2e1fc51b57d675986d426", "ScKit-6c1290f680d38844"),
                StringDecryptor.decrypt("ScKit-22977b968c44a94f615d25b02456ed01", "ScKit-6c1290f680d38844"),
                StringDecryptor.decrypt("ScKit-4bc76bb15e5c6a38c7d2fb0fe0735768", "ScKit-6c1290f680d38844"),
                StringDecryptor.decrypt("ScKit-d96a002ba19440d176a2e5c94cc45ec6", "ScKit-6c1290f680d38844"),
                StringDecryptor.decrypt("ScKit-b7290691ced1c952e5c0dcb4132146de", "ScKit-6c1290f680d38844"),
                StringDecryptor.decrypt("ScKit-fa9b206140224b854aa3d00ce76ac237", "ScKit-6c1290f680d38844"),
                StringDecryptor.decrypt("ScKit-ddccb49e776d29ee334f2909f29f318d36d7606b009436cb1f2612f1cd3dee31", "ScKit-adcae75686491ba9"),
                StringDecryptor.decrypt("ScKit-e3de16e220e342289bd7ee23da6e644e", "ScKit-adcae75686491ba9"),
                StringDecryptor.decrypt("ScKit-8bd29c05797c3b8af8b2fc0a71f29e06", "ScKit-adcae75686491ba9"),
                item3,
                StringDecryptor.decrypt("ScKit-a817fa6c8ff8cecc405b71073222d149", "ScKit-adcae75686491ba9"),
                StringDecryptor.decrypt("ScKit-33dc3e60d98afef98156a0c22844a2fa", "ScKit-adcae75686491ba9"),
                StringDecryptor.decrypt("ScKit-bfada77646dd6d5418bab4c0daa92a0c", "ScKit-adcae75686491ba9"),
                StringDecryptor.decrypt("ScKit-93e1bfbfd9f740c49e12075e0853a879", "ScKit-221c0827262a42bd"),
                StringDecryptor.decrypt("ScKit-1f65eb146b72b5722574f0ddf331f4cb", "ScKit-221c0827262a42bd"),
                StringDecryptor.decrypt("ScKit-241337a2022c0fef4752b36c3f427a63", "ScKit-221c0827262a42bd"),
                StringDecryptor.decrypt("ScKit-92b6d53da2ce425233de1a2e96e8bc6a", "ScKit-221c0827262a42bd"),
                StringDecryptor.decrypt("ScKit-d02d3bd26a21f23246291b095a757a7d", "ScKit-221c0827262a42bd"),
                StringDecryptor.decrypt("ScKit-04943059366be36daf349c39f45333cf", "ScKit-221c0827262a42bd"),
                StringDecryptor.decrypt("ScKit-13d9fa4a676be9ba3718d6e8cd4ccc29", "ScKit-4b3a688d23c43834"),
                StringDecryptor.decrypt("ScKit-2525280c7641afab163577d8c36e47ce2ef339ece6d96710a00e5a9e3af2ffd6", "ScKit-4b3a688d23c43834"),
                StringDecryptor.decrypt("ScKit-bfb51f73b17e5e4daae513b649c263d4a0af57dc3b575465664b571b240e081a", "ScKit-4b3a688d23c43834"),
                StringDecryptor.decrypt("ScKit-670312cfb2776898572f424735206170", "ScKit-4b3a688d23c43834"),
                StringDecryptor.decrypt("ScKit-712434f547e131ed2073a5da33bd95d96b07fdb70d412a6c649a1b23a0fbe7db", "ScKit-4b3a688d23c43834"),
                StringDecryptor.decrypt("ScKit-4e779046ca191dabba5b6deb751a0640", "ScKit-4b3a688d23c43834"),
                StringDecryptor.decrypt("ScKit-19c725aab07cc194149de40122a04c59", "ScKit-95c005d8914f7000"),
                StringDecryptor.decrypt("ScKit-27bb439edbd228f987830f102044bb24", "ScKit-95c005d8914f7000"),
                StringDecryptor.decrypt("ScKit-6580447c4adb517ac8a9488aa5d05407", "ScKit-95c005d8914f7000"),
                StringDecryptor.decrypt("ScKit-97bf43b2044666dd2f5113a50cd0dd42", "ScKit-95c005d8914f7000"),
                StringDecryptor.decrypt("ScKit-c486d32b00be832ae11e10432089edb25f3876f6b6b2db16ed0746bdffe94445", "ScKit-95c005d8914f7000"),
                StringDecryptor.decrypt("ScKit-e54e5acb98d80b6d36e271baf040352f", "ScKit-95c005d8914f7000"),
                StringDecryptor.decrypt("ScKit-efb83c4d55a10fcf285c5b267c23869d", "ScKit-f68c7d1272839082"),
                StringDecryptor.decrypt("ScKit-1b427bbf58ded552acf659ff5da675be", "ScKit-f68c7d1272839082"),
                StringDecryptor.decrypt("ScKit-4c8f30946c0217df77c6c3647cbc6ec3", "ScKit-f68c7d1272839082"),
                StringDecryptor.decrypt("ScKit-38653158bd0f562c8f522c8a61139a38", "ScKit-f68c7d1272839082"),
                StringDecryptor.decrypt("ScKit-2f6baa0c22247210c6c3927188ca1090", "ScKit-f68c7d1272839082"),
                StringDecryptor.decrypt("ScKit-8a126c4b3d23770003fb031396880b0c", "ScKit-f68c7d1272839082"),
                StringDecryptor.decrypt("ScKit-5d37bbf5f517daa2274cc4b21291a343", "ScKit-b5401f8c19f1679e"),
                StringDecryptor.decrypt("ScKit-9ee44929528c2c66872fce31028d378117fd9e01b516186e84e7058e59dacfd1", "ScKit-b5401f8c19f1679e"),
                StringDecryptor.decrypt("ScKit-91d75bcb0e55c03501b8b602c3349192", "ScKit-b5401f8c19f1679e"),
                StringDecryptor.decrypt("ScKit-967c0d650988de3799fc2c226345e8e9", "ScKit-b5401f8c19f1679e"),
                StringDecryptor.decrypt("ScKit-939d602e9e2b593ab2ad69edbc16e9a0", "ScKit-b5401f8c19f1679e"),
                item5,
                StringDecryptor.decrypt("ScKit-67ff55a4c52f33fca336bbb591d0852b", "ScKit-93871ec3452b44d2"),
                StringDecryptor.decrypt("ScKit-6bb2e49c7dfb7b300ea607831424ffa6", "ScKit-93871ec3452b44d2"),
                StringDecryptor.decrypt("ScKit-5de9e7b597aa2926a4ee3354418e14bc", "ScKit-93871ec3452b44d2"),
                StringDecryptor.decrypt("ScKit-883d8dda9226948dc097244c9dd73aff", "ScKit-93871ec3452b44d2"),
                StringDecryptor.decrypt("ScKit-f43b00033ad7fe0c7abcf515ba31e4fada5ba68b50b667ffb7d359ae7103d1d2", "ScKit-93871ec3452b44d2"),
                StringDecryptor.decrypt("ScKit-ad324e73195111569dc35306c74aa979", "ScKit-93871ec3452b44d2"),
                StringDecryptor.decrypt("ScKit-0ea2e7a1e7fc0bfe0cb16e8832fd7f3a", "ScKit-785da77b9cabc5a3"),
                StringDecryptor.decrypt("ScKit-d8be4b78ab67f26fa6bc64b8baa00f22", "ScKit-785da77b9cabc5a3"),
                StringDecryptor.decrypt("ScKit-6bf6807346822362f449f05376bf63804830ccc7b3378889ebeb4997f278c73c", "ScKit-785da77b9cabc5a3"),
                StringDecryptor.decrypt("ScKit-8a249f0d057e4428bc152446c9284ed1", "ScKit-785da77b9cabc5a3"),
                StringDecryptor.decrypt("ScKit-088f00cb9527fade5fde0e55769878fb", "ScKit-785da77b9cabc5a3"),
                StringDecryptor.decrypt("ScKit-6a2a8fdfb95e0b59b71016b75df56d7e", "ScKit-55d0fda317655975"),
                StringDecryptor.decrypt("ScKit-2a311542df3360b67cb60e7decde51dc", "ScKit-55d0fda317655975"),
                StringDecryptor.decrypt("ScKit-b470e5f448da20748631b8c78b2d6477", "ScKit-55d0fda317655975"),
                StringDecryptor.decrypt("ScKit-a34c54f424c23fa62ccd0b3b50529a50", "ScKit-55d0fda317655975"),
                StringDecryptor.decrypt("ScKit-dcfab0b6cf9daae1314218e3f8753c9a", "ScKit-55d0fda317655975"),
                StringDecryptor.decrypt("ScKit-4f69a9b55c3d654d12bd69d131d5e6de", "ScKit-6f414c72ef896ab0"),
                StringDecryptor.decrypt("ScKit-f3c0361c07197fe0b1bf9de0ef344019", "ScKit-6f414c72ef896ab0"),
                StringDecryptor.decrypt("ScKit-1fc3ae131976e86d44832f48a84e1667", "ScKit-6f414c72ef896ab0"),
                StringDecryptor.decrypt("ScKit-94a0f6e83bd862afcedaf8322deac3b9", "ScKit-6f414c72ef896ab0"),
                StringDecryptor.decrypt("ScKit-2ee78ae15dbb2118e5d2900f7494819c", "ScKit-6f414c72ef896ab0"),
                StringDecryptor.decrypt("ScKit-989fcc899a7f736029a074fede2502b3", "ScKit-6f414c72ef896ab0"),
                StringDecryptor.decrypt("ScKit-067ffd49d780ccfea0bc5da6b62baf18", "ScKit-de028bbb690819a3"),
                StringDecryptor.decrypt("ScKit-67f1cb28b2b5d6e3e94f6894866f4ce1", "ScKit-de028bbb690819a3"),
                StringDecryptor.decrypt("ScKit-002fc4b264307ae45b01be14532928d0", "ScKit-de028bbb690819a3"),
                StringDecryptor.decrypt("ScKit-af5de832bd4b84fee330bbcc5181e16f", "ScKit-de028bbb690819a3"),
                StringDecryptor.decrypt("ScKit-86d9df9474b256d3919f757d97080c14", "ScKit-de028bbb690819a3"),
                StringDecryptor.decrypt("ScKit-211ef64f31d4fea90f31b12c81d77f9e", "ScKit-1c09ae8165fcbe73"),
                StringDecryptor.decrypt("ScKit-746cc8ffc65edca0d63f15bd2f7bc160", "ScKit-1c09ae8165fcbe73"),
                StringDecryptor.decrypt("ScKit-9e0fa0fbda799842a356cbdec3fc0b10228a5254ea782fbf46e2dcf4441db455", "ScKit-1c09ae8165fcbe73"),
                StringDecryptor.decrypt("ScKit-501b67f7e24bedd23b1f1c28e7ad9aca", "ScKit-1c09ae8165fcbe73"),
                StringDecryptor.decrypt("ScKit-164d663ce6f9a3c444175bbb1325eb01", "ScKit-1c09ae8165fcbe73"),
                StringDecryptor.decrypt("ScKit-977e11a25b0ecb7d796797a17a6247e0", "ScKit-498cd2acacd94867"),
                StringDecryptor.decrypt("ScKit-b4923673af6de728d82143587a155041", "ScKit-498cd2acacd94867"),
                StringDecryptor.decrypt("ScKit-df392f2dd7440266835c468684337266", "ScKit-498cd2acacd94867"),
                StringDecryptor.decrypt("ScKit-8bd5d45bdd97af4b0283d47be9475c2ece7a79223adb63dc6383671f39b877e7", "ScKit-498cd2acacd94867"),
                StringDecryptor.decrypt("ScKit-f0a3b99a32f6b4ce9bcbba6ccf2f6402504fa7c4be26e40ebcd7eba5d29f7c20", "ScKit-498cd2acacd94867"),
                StringDecryptor.decrypt("ScKit-31b3ed1c7c65ff175cf93faca73710e7", "ScKit-4fec21a45e3e33ca"),
                StringDecryptor.decrypt("ScKit-5ef5ec7a04c35e80c02c283c1fe780ab", "ScKit-4fec21a45e3e33ca"),
                StringDecryptor.decrypt("ScKit-bc9a44ac0f1f8cd16cbb768456ab9392", "ScKit-4fec21a45e3e33ca"),
                StringDecryptor.decrypt("ScKit-e8cc005e922ef0b64b5db00d02034ecf", "ScKit-4fec21a45e3e33ca"),
                StringDecryptor.decrypt("ScKit-8aa6c2ff2e4af03222cbbfad0ccb2999", "ScKit-4fec21a45e3e33ca"),
                StringDecryptor.decrypt("ScKit-78984758c9893e9a2e071070012fe5ad", "ScKit-4fec21a45e3e33ca"),
                StringDecryptor.decrypt("ScKit-a45237ab2c796b79c30e0b858c93af3d", "ScKit-3e1db602db435341"),
                StringDecryptor.decrypt("ScKit-7999ddbf000a64a614bef43e1463c728", "ScKit-3e1db602db435341"),
                StringDecryptor.decrypt("ScKit-dd5e9622d5cfcefdf4a656674399c75a", "ScKit-3e1db602db435341"),
                StringDecryptor.decrypt("ScKit-081d71e6afdcdcc6a20fce4d09f32da4", "ScKit-3e1db602db435341"),
                StringDecryptor.decrypt("ScKit-66fbd9a26707e26a06650bf16c0488094799e22aed187dc6186f096292ca72e4", "ScKit-3e1db602db435341"),
                StringDecryptor.decrypt("ScKit-f2f4b5777b3996468240e51e0510d12e", "ScKit-5d24eb22da801884"),
                StringDecryptor.decrypt("ScKit-2b6645203be67fbca36fb0003af968f7", "ScKit-5d24eb22da801884"),
                StringDecryptor.decrypt("ScKit-e3abd81f8d57fee81838489eda2f1f55", "ScKit-5d24eb22da801884"),
                StringDecryptor.decrypt("ScKit-7cc8dd8602b73a0dd9f4d595cd2f9f09", "ScKit-5d24eb22da801884"),
                item4,
                StringDecryptor.decrypt("ScKit-802a08147fd95be1d085dc532175312a", "ScKit-0761bc51cd369f2a"),
                StringDecryptor.decrypt("ScKit-8923b4bb08e77fbb3fc632f83fab9247", "ScKit-0761bc51cd369f2a"),
                StringDecryptor.decrypt("ScKit-461d28813204bd56cc47402cca2eb016", "ScKit-0761bc51cd369f2a"),
                StringDecryptor.decrypt("ScKit-fd959d72f5779dc6b52d88ea1858ecc6", "ScKit-0761bc51cd369f2a"),
                StringDecryptor.decrypt("ScKit-e0b255b02cc36f5163f2082af477e1ce", "ScKit-0761bc51cd369f2a"),
                StringDecryptor.decrypt("ScKit-143b50370a414c3d45e6c6c0be8779b9", "ScKit-19e31bc6a8e61803"),
                StringDecryptor.decrypt("ScKit-046b0fd64c90abd6f1137aba4f2c2d8b", "ScKit-19e31bc6a8e61803"),
                StringDecryptor.decrypt("ScKit-4fe48daba19dd427262506857dd65370", "ScKit-19e31bc6a8e61803"),
                StringDecryptor.decrypt("ScKit-98ec6c9eb221a3a337d789587c06ff00", "ScKit-19e31bc6a8e61803"),
                StringDecryptor.decrypt("ScKit-6b976c6e5ee928c0b585328600aa62bb848fdda3d4cd8cff57399c9bea821db3", "ScKit-19e31bc6a8e61803"),
                StringDecryptor.decrypt("ScKit-89144b62f39e5f82290bbf4dc373b7ee73ff935ec2eefc9c4d92044b297fbbc0", "ScKit-1ef5539befb0f174"),
                StringDecryptor.decrypt("ScKit-dc320eb8ae7b7951ebb73104c818f8b0", "ScKit-1ef5539befb0f174"),
                StringDecryptor.decrypt("ScKit-527520142fe06f677015ec7652983137", "ScKit-1ef5539befb0f174"),
                StringDecryptor.decrypt("ScKit-ba8baea002523fd15d96615995374b52", "ScKit-1ef5539befb0f174"),
                StringDecryptor.decrypt("ScKit-f1d961b8fdf1d11334ad2553cfb87fda17dc1277a8bf7939706276e8fb390035", "ScKit-1ef5539befb0f174"),
                StringDecryptor.decrypt("ScKit-f6f4322e896413b1a40371adb57f1489", "ScKit-e349036f6b8e624a"),
                StringDecryptor.decrypt("ScKit-8e18981da65cec83b082b20ea3af9217", "ScKit-e349036f6b8e624a"),
                StringDecryptor.decrypt("ScKit-a6a3cc2838033dccee2c6b1cc42118de", "ScKit-e349036f6b8e624a"),
                StringDecryptor.decrypt("ScKit-40ce2021302b44ec8b7e113f8089e454", "ScKit-e349036f6b8e624a"),
                StringDecryptor.decrypt("ScKit-f40ba9408e590f3e2225484cc85f1734", "ScKit-e349036f6b8e624a"),
                StringDecryptor.decrypt("ScKit-60bd872ae7330d75ca6440f67e43dc0d", "ScKit-3cca0a552d8bdd45"),
                StringDecryptor.decrypt("ScKit-bd1436d7dc69fea566be052ce8f152028281184fe3265e3a103acd754d0e2aba", "ScKit-3cca0a552d8bdd45"),
                StringDecryptor.decrypt("ScKit-ec0b4a172c1b29077c55dc46a30ceceb", "ScKit-3cca0a552d8bdd45"),
                StringDecryptor.decrypt("ScKit-25e24e82637250eaca8bce6e6f95e414bfffd1eb394d1f1939ff4cf55cf2f68b", "ScKit-3cca0a552d8bdd45"),
                StringDecryptor.decrypt("ScKit-b96e7e73f45c8b66dedaba1be58841a8", "ScKit-910def2d32c08894"),
                StringDecryptor.decrypt("ScKit-c5500ea73dc3ed25f965c8093fd6e9c6", "ScKit-910def2d32c08894"),
                StringDecryptor.decrypt("ScKit-a223a6f6dcc527ca58abd12cf81e10cf", "ScKit-910def2d32c08894"),
                StringDecryptor.decrypt("ScKit-d9f11143b0d7ad4687fcf5e9f63e490b", "ScKit-910def2d32c08894"),
                StringDecryptor.decrypt("ScKit-e90bca7a6e45ea94d2336632aa2a9295", "ScKit-910def2d32c08894"),
                StringDecryptor.decrypt("ScKit-1e00aef21897f1c0f611be3aba8834a4", "ScKit-e292790bb034c45d"),
                StringDecryptor.decrypt("ScKit-587922c037e2954a0868d57ed31cba5f", "ScKit-e292790bb034c45d"),
                StringDecryptor.decrypt("ScKit-a851bdeb5264c1856a8243dbd105c766", "ScKit-e292790bb034c45d"),
                StringDecryptor.decrypt("ScKit-d05d14cff0c8e9a1ec16b247cb87f352", "ScKit-e292790bb034c45d"),
                StringDecryptor.decrypt("ScKit-8efaf032af88a0e6e36073079175ef9e673557e3c8d123238a9eac1774ef1287", "ScKit-231bfbb1566d3433"),
                StringDecryptor.decrypt("ScKit-f0bff4a900a38485e04d6035aa60e502", "ScKit-231bfbb1566d3433"),
                StringDecryptor.decrypt("ScKit-7a352b81a5bc81ec57ebdcf0cacf7833", "ScKit-231bfbb1566d3433"),
                StringDecryptor.decrypt("ScKit-c7d7a2f5d32fd50585994a885213d377", "ScKit-231bfbb1566d3433"),
                StringDecryptor.decrypt("ScKit-b5b74dae72362cfcff55ce6f8af7003a", "ScKit-231bfbb1566d3433"),
                StringDecryptor.decrypt("ScKit-1974eb608f779351c0f0a6ac34a8a4cb", "ScKit-b6a2095d0e97de07"),
                StringDecryptor.decrypt("ScKit-67a6629a23364fd64957f7344fce72bd", "ScKit-b6a2095d0e97de07"),
                StringDecryptor.decrypt("ScKit-489cd8dc0b475b0273337d21e126765cb04b44b1c20d59365125c95a06d40ff98a624f207311438da0575ca3b694e0b4", "ScKit-b6a2095d0e97de07"),
                StringDecryptor.decrypt("ScKit-5ba09f9c3a8308722951ee669eb48408", "ScKit-b6a2095d0e97de07"),
                StringDecryptor.decrypt("ScKit-69e95c7715fb41d02a9913ea6bf7b558", "ScKit-8865566f9043b47b"),
                StringDecryptor.decrypt("ScKit-3239ce481f533f85009a1be1b987d452", "ScKit-8865566f9043b47b"),
                StringDecryptor.decrypt("ScKit-8e83a16b9d4f4b26cc2aab6cb911f285", "ScKit-8865566f9043b47b"),
                StringDecryptor.decrypt("ScKit-94f4ea0e80b7bd47e922751bc2c041d8dbed66fff58743785f301f352a2a9599", "ScKit-8865566f9043b47b"),
                StringDecryptor.decrypt("ScKit-5affdb44cb96784854513b56edc758e5", "ScKit-8865566f9043b47b"),
                StringDecryptor.decrypt("ScKit-abdd059df6e9e4b5481dff670bf3b9672fe3bbb8e35657e6e69818cbdd9e75ed", "ScKit-9eec0026928a7d27"),
                StringDecryptor.decrypt("ScKit-05245e88adc82de34ac9d2f0b34d403e", "ScKit-9eec0026928a7d27"),
                StringDecryptor.decrypt("ScKit-3a94756e138f28213ce2a6799e2e4807", "ScKit-9eec0026928a7d27"),
                StringDecryptor.decrypt("ScKit-03d95ea437470941e5fb53e1dc322173", "ScKit-9eec0026928a7d27"),
                StringDecryptor.decrypt("ScKit-718fcb58e3c4b3a0395322fff96cc21c", "ScKit-f44c4caf617838f5"),
                StringDecryptor.decrypt("ScKit-b2334c93a00d6dd2e1f5d49cc699317d", "ScKit-f44c4caf617838f5"),
                StringDecryptor.decrypt("ScKit-ae9c802a2b77cea0cab9a3672f373737", "ScKit-f44c4caf617838f5"),
                StringDecryptor.decrypt("ScKit-074c691a55903ab6cf9ea443a5977109", "ScKit-f44c4caf617838f5"),
                StringDecryptor.decrypt("ScKit-353832d5a623ddb2b31f4b98c64e2b28", "ScKit-f44c4caf617838f5"),
                StringDecryptor.decrypt("ScKit-95a9745b0de71e11d74b5eacf6ab101c", "ScKit-5d5e8f41c840ecff"),
                StringDecryptor.decrypt("ScKit-720b6ef0096477f229f97ca3ab1f9b68b27ab9870ec0d6cbac5c82c7af8a117e", "ScKit-5d5e8f41c840ecff"),
                StringDecryptor.decrypt("ScKit-37329cac2aea624759c57d28f6c66d21", "ScKit-5d5e8f41c840ecff"),
                StringDecryptor.decrypt("ScKit-8993fdda238b629b5000d04770252c78", "ScKit-5d5e8f41c840ecff"),
                StringDecryptor.decrypt("ScKit-283ceada861907f25967df05d93542bb", "ScKit-38b92afa46b46e29"),
                StringDecryptor.decrypt("ScKit-f3eccf02434acd3daae4a75be2a12860", "ScKit-38b92afa46b46e29"),
                StringDecryptor.decrypt("ScKit-e5b0601a59481e220863726be84eb754", "ScKit-38b92afa46b46e29"),
                item1,
                StringDecryptor.decrypt("ScKit-0b738ab2608b37c6d10ffa0d0966cd6bb9c584840a9ca37a536f392d9853ebd7", "ScKit-38b92afa46b46e29"),
                item0,
                StringDecryptor.decrypt("ScKit-8ae81e74883e4e74604d49d6b5972d50", "ScKit-d97f1a082c5388cd"),
                StringDecryptor.decrypt("ScKit-138d84a018352e3427f89fc4527108bf", "ScKit-d97f1a082c5388cd"),
                StringDecryptor.decrypt("ScKit-76ae293600a58dc5137f6e942cd435c5eece812aed7274a455d51b25007412a3", "ScKit-d97f1a082c5388cd"),
                StringDecryptor.decrypt("ScKit-b4c077f6ad2384a97f742239ec22b6208bcc74b1d32629ea8d35d81a00847310", "ScKit-d97f1a082c5388cd"),
                StringDecryptor.decrypt("ScKit-4e06bbb5b32361d93f3ba8390c2d6337", "ScKit-0ef9e5fcfb33a616"),
                StringDecryptor.decrypt("ScKit-1159fb738e96239789423c7d40158bef9f4a0b7087a71e8a9d69f9ec0140ede2", "ScKit-0ef9e5fcfb33a616"),
                StringDecryptor.decrypt("ScKit-1159fb738e96239789423c7d40158befd6e0897efb02a8020c0b7dfd1cd02b5b", "ScKit-0ef9e5fcfb33a616"),
                StringDecryptor.decrypt("ScKit-61f9748be28cf67a98ae63e07f06ec55", "ScKit-0ef9e5fcfb33a616"),
                StringDecryptor.decrypt("ScKit-fc065ca2aa8bc630624601bceb3d99be", "ScKit-af65d0684943bdde"),
                StringDecryptor.decrypt("ScKit-5408895d8451484103918fa449409784deb349985e83b95e653366bfc1f84251", "ScKit-af65d0684943bdde"),
                StringDecryptor.decrypt("ScKit-49088ef40fa23f18274929d0810fb1ac", "ScKit-af65d0684943bdde"),
                StringDecryptor.decrypt("ScKit-438f60698cc901aea32586e322f1a31f", "ScKit-af65d0684943bdde"),
                StringDecryptor.decrypt("ScKit-74d19f5c518a64208b32fc895ced3376", "ScKit-8d9a1e00dfa83689"),
                StringDecryptor.decrypt("ScKit-c5811f445cf10a7ad7fae81d93e5baa9", "ScKit-8d9a1e00dfa83689"),
                StringDecryptor.decrypt("ScKit-13692605a08bf8317ed769f547059b1a", "ScKit-8d9a1e00dfa83689"),
                StringDecryptor.decrypt("ScKit-bb4513ff49bf21508b8c5e5119dc6984", "ScKit-8d9a1e00dfa83689"),
                StringDecryptor.decrypt("ScKit-a49dff79f00366af54c7bf16f332f1d3", "ScKit-942de244a96f2f0c"),
                StringDecryptor.decrypt("ScKit-f0091688f906a2b454c28211f322cd05", "ScKit-942de244a96f2f0c")
        };

        // Attached only after the lookup, because backButton must be non-null here. The listener
        // is built with this activity and the integer 20, and what a click does is decided inside
        // ContentClickListener. Changing the integer changes what that listener receives. Because
        // the listener holds the activity, it can reach the public fields declared above.
        backButton.setOnClickListener(new ContentClickListener(this, 20));

        // Built after items is complete, so the adapter receives the full array rather than null.
        // It also gets the activity as its first argument and the integer 1 as its third. The
        // shown code passes nothing else, so how rows are drawn from each string is decided inside
        // LanguageAdapter.
        LanguageAdapter arrayAdapter = new LanguageAdapter(activity, items, 1);
        // Set adapter
        countryList.setAdapter(arrayAdapter);
        // Must precede requestFocus. A View that is not focusable ignores a focus request and
        // returns false, so reversing these two lines would leave the list without focus.
        countryList.setFocusable(true);
        // Gives the list initial focus once the screen appears, so key or directional input goes
        // to the rows before the close button. The return value is ignored. If the request fails,
        // focus stays wherever the framework places it, with no error.
        countryList.requestFocus();

        // Set last, once the adapter is in place, so row clicks arrive only after the list has
        // data. Like the close button's listener, it receives this activity plus an integer, here
        // 16. Any click handling, including how a row position maps back to an entry in items,
        // happens inside ItemClickListener.
        countryList.setOnItemClickListener(new ItemClickListener(this, 16));

    }
}
