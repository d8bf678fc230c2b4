/*
 * Persists user profile, login, hospital image and doctor fields as strings in one private
 * SharedPreferences file, with a static getter and save method per key. Every method takes a
 * Context and opens the same file by name. A getter reads one key with "" as the default, and a
 * save method writes one key and commits it synchronously. clearSharePrefrences wipes the whole
 * file, after which every getter returns "". The class holds no state of its own, so values live
 * only in the preferences file.
 */
package com.cyrilix.hmasnet.common;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefrencesHelper {
    /**
     * Name of the single preferences file every method opens; changing it would leave values saved
     * under the old name unread.
     */
    private static final String PREFS_NAME = "OurSavedAddress";
    /**
     * Each constant below is the key actually written to disk, so its string value, not the Java
     * identifier, must stay the same for earlier saved data to stay readable.
     */
    private static final String UserName = "USER_NAME";
    private static final String UserMobile = "USER_MOBILE";
    private static final String UserDOB = "USER_DOB";
    private static final String UserEmail = "USER_EMAIL";
    private static final String UserGender = "USER_GENDER";
    /**
     * U_NAME is an entry separate from USER_NAME; saving one leaves the other untouched.
     */
    private static final String U_NAME = "U_NAME";
    private static final String Profile_Image = "PROFILE_IMAGE";
    private static final String Profile_Path = "PROFILE_PATH";
    /**
     * The login flag is stored as a string like every other entry, not as a boolean preference.
     */
    private static final String Is_Login = "IS_LOGIN";
    private static final String Patient_Id = "PATIENT_ID";
    /**
     * Branch and parent ids are kept as text; callers that need numbers must parse them and handle
     * the "" default.
     */
    private static final String Branch_Id = "BRANCH_ID";
    private static final String Parent_Id = "PARENT_ID";
    private static final String Logo_Image = "LOGO_IMAGE";
    private static final String Banner_Image = "BANNER_IMAGE";
    /**
     * Path entries separate from LOGO_IMAGE and BANNER_IMAGE, so a path and an image value for the
     * same picture are saved and read independently.
     */
    private static final String Hostila_Logo_Path = "HOSPTIAL_LOGO_PATH";
    private static final String Hostila_Banner_Path = "HOSPTIAL_BANNER_PATH";
    private static final String LOGIN_TYPE = "LOGIN_TYPE";

    /**
     * Doctor entries share the same file as the entries above, so clearSharePrefrences removes
     * them as well.
     */
    private static final String DOCTOR_USER_ID = "DOCTOR_USER_ID";
    private static final String DOCTOR_ID = "DOCTOR_ID";
    private static final String DOCTOR_NAME = "DOCTOR_NAME";
    private static final String DOCTOR_MOBILE_NUMBER = "DOCTOR_MOBILE_NUMBER";
    private static final String DOCTOR_USERS_ROLE = "DOCTOR_USERS_ROLE";
    private static final String DOCTOR_EMAIL = "DOCTOR_EMAIL";
    private static final String DOCTOR_AGE = "DOCTOR_AGE";


    /**
     * Returns "" when the key was never saved or was removed, so an empty result cannot tell an
     * unset name from a saved empty string.
     */
    public static String getUserName(Context context) {
        // Android returns one shared SharedPreferences instance per name in a process, so this
        // read sees writes made through any other method of this class.
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getString(UserName, "");
    }

    /**
     * value is the string stored. commit writes synchronously on the calling thread, and its
     * boolean result is not checked.
     */
    public static void saveUserName(Context context, String value) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // A null value removes the key, after which getUserName returns "" again.
        editor.putString(UserName, value);
        editor.commit();
    }
    /**
     * Returns the stored doctor user id exactly as saved, or "" if none was saved.
     */
    public static String getDoctorUserId(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getString(DOCTOR_USER_ID, "");
    }

    /**
     * Each save opens its own editor and commits one key, so storing several doctor fields means
     * several separate synchronous writes.
     */
    public static void saveDoctorUserId(Context context, String value) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(DOCTOR_USER_ID, value);
        editor.commit();
    }

    public static String getDoctorId(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getString(DOCTOR_ID, "");
    }

    /**
     * Overwrites any earlier doctor id; each field holds one value, not a list.
     */
    public static void saveDoctorId(Context context, String value) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(DOCTOR_ID, value);
        editor.commit();
    }
    /**
     * Returns the doctor's name as last saved, or "" before any save or after a clear.
     */
    public static String getDoctorName(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getString(DOCTOR_NAME, "");
    }

    public static void saveDoctorName(Context context, String value) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(DOCTOR_NAME, value);
        editor.commit();
    }

    /**
     * The mobile number is kept as text, so leading zeros or a plus sign survive unchanged.
     */
    public static String getDoctorMobileNumber(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getString(DOCTOR_MOBILE_NUMBER, "");
    }

    public static void saveDoctorMobileNumber(Context context, String value) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(DOCTOR_MOBILE_NUMBER, value);
        editor.commit();
    }

    /**
     * Returns the role string as saved; no set of allowed roles is checked here.
     */
    public static String getDoctorUsersRole(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getString(DOCTOR_USERS_ROLE, "");
    }

    public static void saveDoctorUsersRole(Context context, String value) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(DOCTOR_USERS_ROLE, value);
        editor.commit();
    }

    public static String getDoctorEmail(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getString(DOCTOR_EMAIL, "");
    }

    public static void saveDoctorEmail(Context context, String value) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(DOCTOR_EMAIL, value);
        editor.commit();
    }

    /**
     * The age is kept and returned as text; callers needing a number must parse it and cope with
     * "".
     */
    public static String getDoctorAge(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getString(DOCTOR_AGE, "");
    }

    public static void saveDoctorAge(Context context, String value) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(DOCTOR_AGE, value);
        editor.commit();
    }

    public static String getUserMobile(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getString(UserMobile, "");
    }

    public static void saveUserMobile(Context context, String value) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(UserMobile, value);
        editor.commit();
    }

    /**
     * Returns the saved email unchanged; no format is checked on save or read.
     */
    public static String getUserEmail(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getString(UserEmail, "");
    }

    public static void saveUserEmail(Context context, String value) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(UserEmail, value);
        editor.commit();
    }

    /**
     * Gender is whatever string the caller saved, with "" meaning not set.
     */
    public static String getUserGender(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getString(UserGender, "");
    }

    public static void saveUserGender(Context context, String value) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(UserGender, value);
        editor.commit();
    }

    public static String getUserDOB(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getString(UserDOB, "");
    }

    /**
     * The date of birth is stored as the caller's string; no date format is checked or imposed
     * here.
     */
    public static void saveUserDOB(Context context, String value) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(UserDOB, value);
        editor.commit();
    }

    /**
     * Holds only a path string; this class neither opens nor checks the file it names.
     */
    public static String getHospitalLogoPath(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getString(Hostila_Logo_Path, "");
    }

    public static void saveHospitalLogoPath(Context context, String value) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(Hostila_Logo_Path, value);
        editor.commit();
    }

    /**
     * Returns the banner path saved by saveHospitalBannerPath, independent of getBannerImage.
     */
    public static String getHospitalBannerPath(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getString(Hostila_Banner_Path, "");
    }

    public static void saveHospitalBannerPath(Context context, String value) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(Hostila_Banner_Path, value);
        editor.commit();
    }


    /**
     * Reads the BANNER_IMAGE entry, which is separate from the hospital banner path.
     */
    public static String getBannerImage(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getString(Banner_Image, "");
    }

    public static void saveBannerImage(Context context, String value) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(Banner_Image, value);
        editor.commit();
    }

    /**
     * Reads the LOGO_IMAGE entry, which is separate from the hospital logo path.
     */
    public static String getLogoImage(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getString(Logo_Image, "");
    }

    public static void saveLogoImage(Context context, String value) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(Logo_Image, value);
        editor.commit();
    }

    public static String getProfileImage(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getString(Profile_Image, "");
    }

    /**
     * Saving a new profile image value replaces the old one and leaves PROFILE_PATH as it was.
     */
    public static void saveProfileImage(Context context, String value) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(Profile_Image, value);
        editor.commit();
    }

    /**
     * Reads PROFILE_PATH, kept apart from PROFILE_IMAGE so both can be held at once.
     */
    public static String getProfileImagePath(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getString(Profile_Path, "");
    }

    public static void saveProfileImagePath(Context context, String value) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(Profile_Path, value);
        editor.commit();
    }

    /**
     * Reads "" until saveIsLogin has run, so callers must compare against the exact string their
     * save used.
     */
    public static String getIsLogin(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getString(Is_Login, "");
    }

    /**
     * Any string is accepted; this method gives no meaning to particular values.
     */
    public static void saveIsLogin(Context context, String value) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(Is_Login, value);
        editor.commit();
    }

    public static String getPatientId(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getString(Patient_Id, "");
    }

    /**
     * The patient id is text; an empty result means none has been saved since the last clear.
     */
    public static void savePatientId(Context context, String value) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(Patient_Id, value);
        editor.commit();
    }

    public static String getBranchId(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getString(Branch_Id, "");
    }

    /**
     * Overwrites the single stored branch id.
     */
    public static void saveBranchId(Context context, String value) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(Branch_Id, value);
        editor.commit();
    }

    public static String getParentId(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getString(Parent_Id, "");
    }

    /**
     * Overwrites the single stored parent id.
     */
    public static void saveParentId(Context context, String value) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(Parent_Id, value);
        editor.commit();
    }

    /**
     * Reads U_NAME, not the USER_NAME entry that getUserName reads.
     */
    public static String getUNAME(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getString(U_NAME, "");
    }

    /**
     * Writes U_NAME only; getUserName's entry is unaffected.
     */
    public static void saveUNAME(Context context, String value) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(U_NAME, value);
        editor.commit();
    }

    /**
     * Returns the login type string as saved, or "" if none was saved.
     */
    public static String getLoginType(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getString(LOGIN_TYPE, "");
    }

    /**
     * Stores the login type as given; no fixed set of values is enforced here.
     */
    public static void saveLoginType(Context context, String value) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(LOGIN_TYPE, value);
        editor.commit();
    }
    /**
     * Removes every key in the file at once, covering patient, doctor, hospital and login entries
     * alike.
     */
    public static void clearSharePrefrences(Context context) {

        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // On commit, clear takes effect before any puts in the same editor; there are none here,
        // so the file ends up empty.
        editor.clear();
        editor.commit();
    }
}
