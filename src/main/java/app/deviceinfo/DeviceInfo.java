/*
 * Collects a snapshot of device, app and hardware properties as strings in a fixed-size array, one
 * meaning per slot, with null where a value could not be read. get first builds a one-time map
 * from system feature names to bit positions. It then fills slots in separate sections: package
 * data, time zone, identifiers and display, telephony, sensors, memory, storage and Bluetooth.
 * Each section has its own catch, so a failure leaves only that section's slots empty.
 * getStorageBytes and sha1Hex are helpers that get calls for the storage and signature slots, and
 * errors are printed only when debug is set.
 */
package app.deviceinfo;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

public class DeviceInfo {
    /**
     * Length of the array returned by get; slots 0 to 27 are the only indices written.
     */
    public static final int SLOT_COUNT = 28;
    /**
     * When true, caught exceptions print their stack traces; otherwise they are dropped silently.
     */
    public static boolean debug;
    /**
     * Set after featureIndex is filled so later calls to get skip the setup; it is read once
     * outside lock and again inside it, so only one thread fills the map.
     */
    public static boolean initialized;
    public static final Object lock = new Object();
    // 系统特征名 -> 位序号，用于把已知特征压缩成位掩码
    public static final Map<String, Integer> featureIndex = new HashMap<>();

    /**
     * Returns the byte count of the file system holding file as a decimal string: free space when
     * available is true, total size otherwise, and null for a null file. Errors from the StatFs
     * constructor are not caught here and reach the caller.
     */
    public static String getStorageBytes(File file, boolean available) {
        if (file == null) {
            return null;
        } else {
            StatFs statFs = new StatFs(file.getPath());
            long bytes;
            // From API 18 the byte getters are looked up by reflection; any failure there is
            // swallowed and the method returns null rather than falling back to block arithmetic.
            if (Build.VERSION.SDK_INT >= 18) {
                String value = null;

                try {
                    Method method = statFs.getClass().getDeclaredMethod(available ? "getAvailableBytes" : "getTotalBytes");
                    Long size = ((Long) method.invoke(statFs));
                    if (size != null) {
                        value = size.toString();
                    }
                } catch (Throwable e) {
                    if (debug) {
                        e.printStackTrace();
                    }
                }

                return value;
            } else if (available) {
                // Both factors are widened to long before multiplying, since 1,000,000 blocks of
                // 4096 bytes gives 4,096,000,000, which overflows an int.
                bytes = (long) statFs.getAvailableBlocks() * (long) statFs.getBlockSize();
                return "" + bytes;
            } else {
                bytes = (long) statFs.getBlockCount() * (long) statFs.getBlockSize();
                return "" + bytes;
            }
        }
    }

    /**
     * Returns the lowercase hex SHA-1 of the text's UTF-8 bytes, 40 characters long, or null for
     * null or empty text or on any digest error.
     */
    public static String sha1Hex(String text) {
        if (text != null && text.length() != 0) {
            try {
                MessageDigest secretDigest = MessageDigest.getInstance("SHA-1");
                secretDigest.update(text.getBytes("UTF-8"));
                byte[] sha1Bytes = secretDigest.digest();
                StringBuilder sb = new StringBuilder();
                byte[] bytes = sha1Bytes;
                int length = sha1Bytes.length;

                for (int i = 0; i < length; ++i) {
                    byte b = bytes[i];
                    // %02x on a byte prints its unsigned value in two digits, so -1 becomes "ff"
                    // and 10 becomes "0a".
                    sb.append(String.format("%02x", b));
                }

                return sb.toString();
            } catch (Exception e) {
                if (debug) {
                    e.printStackTrace();
                }

                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * 收集设备信息，按固定下标填入数组，取不到的项为 null。
     */
    @SuppressLint({"HardwareIds"})
    @TargetApi(3)
    public static String[] get(Context context) {
        // Slot meanings: 0 install time, 1 time zone, 2 package name, 3 app label, 4 version name,
        // 5 system signature hash, 6 to 11 telephony values, 12 sensors, 13 and 14 screen, 15
        // memory, 16 to 18 storage, 19 Android ID, 20 default text size, 21 density, 22 and 23
        // Bluetooth, 25 features, 26 system app flag, 27 foreground flag.
        String[] result = new String[SLOT_COUNT];
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    // The hardware names take positions 0 to 40 in list order; a name listed twice
                    // keeps the position of its later entry, since put overwrites.
                    String[] featureName = "audio.low_latency,bluetooth,bluetooth_le,camera,camera.autofocus,camera.any,camera.flash,camera.front,consumerir,location,location.gps,location.network,microphone,nfc,nfc.hce,nfc.hce,sensor.accelerometer,sensor.barometer,sensor.compass,sensor.gyroscope,sensor.light,sensor.proximity,sensor.stepcounter,sensor.stepdetector,telephony,telephony.cdma,telephony.gsm,usb.host,usb.accessory,touchscreen,touchscreen.multitouch,touchscreen.multitouch.distinct,touchscreen.multitouch.jazzhand,faketouch,faketouch.multitouch.distinct,faketouch.multitouch.jazzhand,screen.portrait,screen.landscape,wifi,wifi.direct,type.television".split(",");
                    int i = 0;
                    for (int length = featureName.length; i < length; ++i) {
                        featureIndex.put("android.hardware." + featureName[i], i);
                    }

                    // Software features go on after the hardware ones, at positions 41 to 47.
                    String[] tmp = "sip,sip.voip,live_wallpaper,app_widgets,home_screen,input_methods,device_admin".split(",");

                    // Offsetting by featureName.length keeps the highest position at 47, so every
                    // bit still fits in the 64-bit mask built later.
                    for (int i1 = 0, length1 = tmp.length; i1 < length1; ++i1) {
                        featureIndex.put("android.software." + tmp[i1], featureName.length + i1);
                    }

                    initialized = true;
                }
            }
        }

        String packageName = context.getPackageName();
        SensorManager sensorManager = null;
        TelephonyManager telephonyManager = null;
        PackageManager packageManager = null;

        // The services and package manager are fetched in one try; if an earlier call throws, the
        // later ones stay null and the sections that depend on them are skipped.
        try {
            sensorManager = ((SensorManager) context.getSystemService(Context.SENSOR_SERVICE));
            telephonyManager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
            result[2] = packageName;
            packageManager = context.getPackageManager();
        } catch (Throwable e) {
            if (debug) {
                e.printStackTrace();
            }
        }

        if (packageManager != null && packageName != null) {
            try {
                long firstInstallTime;
                long flag = 0L;
                FeatureInfo[] features = packageManager.getSystemAvailableFeatures();
                if (features != null && features.length != 0) {
                    StringBuilder unknownFeatures = new StringBuilder();
                    int index = 0;

                    Integer pos;
                    // Known features set their bit in flag; unknown ones, including a null name
                    // written as "<null>", are collected as a comma-terminated list.
                    for (int count = features.length; index < count; ++index) {
                        FeatureInfo feature = features[index];
                        pos = featureIndex.get(feature.name);
                        if (pos == null) {
                            unknownFeatures.append(feature.name == null ? "<null>" : feature.name);
                            unknownFeatures.append(",");
                        } else {
                            flag |= 1L << pos;
                        }
                    }

                    // Example: bluetooth (bit 1) and camera (bit 3) give flag 10, stored as "10",
                    // or as "10,android.hardware.foo," when one unknown name was also seen. Slot
                    // 25 stays null when the system reports no features.
                    if (unknownFeatures.length() == 0) {
                        result[25] = String.valueOf(flag);
                    } else {
                        result[25] = String.valueOf(flag) + "," + unknownFeatures.toString();
                    }
                }

                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                if (packageInfo != null) {
                    firstInstallTime = packageInfo.firstInstallTime;
                } else {
                    // -1 marks a missing package record so slot 0 is left null.
                    firstInstallTime = -1L;
                }

                if (firstInstallTime != -1L) {
                    // The epoch milliseconds are formatted in the default time zone, down to
                    // milliseconds.
                    result[0] = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA)).format(firstInstallTime);
                }

                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
                if (applicationInfo != null) {
                    result[3] = packageManager.getApplicationLabel(applicationInfo).toString();
                }

                if (packageInfo != null) {
                    result[4] = packageInfo.versionName;
                }


                // 系统应用且未被更新过
                PackageInfo currentPackageInfo = packageManager.getPackageInfo(packageName, 0);
                // Slot 26 is only ever set to "1"; every other case leaves it null rather than
                // "0".
                if (currentPackageInfo != null && (currentPackageInfo.applicationInfo.flags & 1) != 0 && (currentPackageInfo.applicationInfo.flags & 128) == 0) {
                    result[26] = "1";
                }
            } catch (Exception e) {
                if (debug) {
                    e.printStackTrace();
                }
            }
        }

        TimeZone timeZone = TimeZone.getDefault();
        // Pairs the zone ID with its short, non-daylight display name, separated by a space.
        result[1] = timeZone.getID() + " " + timeZone.getDisplayName(false, 0);

        if (context != null) {
            // The steps here run in order inside one try, so an exception at any step leaves every
            // slot after it in this block null.
            try {
                result[19] = Settings.Secure.getString(context.getContentResolver(), "android_id");
                ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                int myPid = android.os.Process.myPid();
                List processes = activityManager.getRunningAppProcesses();
                Iterator processIterator = processes.iterator();

                Signature[] signatures;
                while (processIterator.hasNext()) {
                    ActivityManager.RunningAppProcessInfo processInfo = (ActivityManager.RunningAppProcessInfo) processIterator.next();
                    // Only this process's entry is used; slot 27 is "true" when its importance
                    // equals 100, the foreground level, and stays null if the process is not
                    // listed.
                    if (processInfo.pid == myPid) {
                        result[27] = Boolean.toString(processInfo.importance == 100);
                        break;
                    }
                }

                // Hashes the first signature of the system "android" package, not of this app.
                PackageInfo systemPackageInfo = context.getPackageManager().getPackageInfo("android", PackageManager.GET_SIGNATURES);
                signatures = systemPackageInfo.signatures;
                if (signatures != null && signatures.length > 0) {
                    result[5] = sha1Hex(signatures[0].toCharsString());
                }

                DisplayMetrics displayMetrics = context.getApplicationContext().getResources().getDisplayMetrics();
                // Orders the sides smaller first, so portrait and landscape both give e.g.
                // "1080*2340".
                String screenSize = String.valueOf(Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels)) + "*" + Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
                result[13] = screenSize;
                WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                Display display = windowManager.getDefaultDisplay();
                DisplayMetrics metrics = new DisplayMetrics();
                // xdpi and ydpi are read here, before getRealMetrics refills the same object, so
                // the densities come from the default metrics.
                display.getMetrics(metrics);
                float physicalDensityX = metrics.xdpi;
                float physicalDensityY = metrics.ydpi;
                double px_xWidth;
                double px_yHeight;
                // From API 17 the real metrics give the full display size; API 14 to 16 read the
                // raw size through reflected getRawWidth and getRawHeight; older versions use the
                // plain metrics.
                if (Build.VERSION.SDK_INT < 14 || Build.VERSION.SDK_INT >= 17) {
                    if (Build.VERSION.SDK_INT >= 17) {
                        display.getRealMetrics(metrics);
                    }
                    px_xWidth = metrics.widthPixels;
                    px_yHeight = metrics.heightPixels;
                } else {
                    Method mGetRawWidth = Display.class.getMethod("getRawWidth");
                    Method mGetRawHeight = Display.class.getMethod("getRawHeight");
                    px_xWidth = (Integer) mGetRawWidth.invoke(display);
                    px_yHeight = (Integer) mGetRawHeight.invoke(display);
                }

                // Pixels divided by dots per inch give physical inches despite the names: 1080 px
                // at 400 dpi is 2.7.
                double dp_Width = px_xWidth / physicalDensityX;
                double dp_Height = px_yHeight / physicalDensityY;
                float frameRate = display.getRefreshRate();
                DecimalFormat decimalFormat = new DecimalFormat("#.##");
                // "#.##" keeps at most two decimals, so slot 14 reads like "2.7*5.85*60.0".
                String recordScreen = decimalFormat.format(dp_Width) + "*" + decimalFormat.format(dp_Height) + "*" + Float.toString(frameRate);
                result[14] = recordScreen;

                // A new default Paint reports the system's default text size, stored in slot 20.
                Paint paint = new Paint();
                float textSize = paint.getTextSize();

                result[20] = Float.toString(textSize);
                result[21] = Integer.toString(displayMetrics.densityDpi);
            } catch (Exception e) {
                if (debug) {
                    e.printStackTrace();
                }
            }
        }

        if (telephonyManager != null) {
            try {
                // A getter that throws, for example a SecurityException without the needed
                // permission, stops the remaining telephony slots from being filled.
                result[6] = telephonyManager.getDeviceId();
                result[7] = telephonyManager.getSubscriberId();
                result[8] = telephonyManager.getSimOperatorName();
                result[9] = telephonyManager.getSimSerialNumber();
                result[10] = telephonyManager.getNetworkOperatorName();
                // The network type code is wrapped in angle brackets, so a code of 13 becomes
                // "<13>".
                result[11] = "<" + telephonyManager.getNetworkType() + ">";
            } catch (Exception e) {
                if (debug) {
                    e.printStackTrace();
                }
            }
        }

        if (sensorManager != null) {
            try {
                // Builds a JSON object keyed by sensor type, with each value an array of version,
                // name and vendor, where null strings become "<null>".
                List<Sensor> sensors = sensorManager.getSensorList(Sensor.TYPE_ALL);
                if (sensors != null && sensors.size() > 0) {
                    JSONObject sensorInfo = new JSONObject();

                    JSONArray entry;
                    String name;
                    String vendor;
                    for (Iterator<Sensor> sensorIterator = sensors.iterator(); sensorIterator.hasNext(); ) {
                        Sensor sensor = sensorIterator.next();
                        entry = new JSONArray();
                        entry.put(sensor.getVersion());
                        name = sensor.getName();
                        if (name == null) {
                            name = "<null>";
                        }

                        entry.put(name);
                        vendor = sensor.getVendor();
                        if (vendor == null) {
                            vendor = "<null>";
                        }

                        entry.put(vendor);
                        // Sensors sharing a type overwrite each other, so only the last one listed
                        // per type is kept.
                        sensorInfo.put(String.valueOf(sensor.getType()), entry);
                    }

                    result[12] = sensorInfo.toString();
                }
            } catch (Exception e) {
                if (debug) {
                    e.printStackTrace();
                }
            }
        }

        BufferedReader bufferedReader = null;
        try {
            // 第一行为 MemTotal，取冒号与 "kB" 之间的数值
            bufferedReader = new BufferedReader(new FileReader("/proc/meminfo"), 8);
            String line = bufferedReader.readLine();
            if (line != null) {
                // For "MemTotal:  3809036 kB", the text between ':' and the first 'k' trims to
                // "3809036"; a line without 'k' throws and leaves slot 15 null.
                result[15] = line.substring(line.indexOf(':') + 1, line.indexOf('k')).trim();
            }
        } catch (Exception e) {
            if (debug) {
                e.printStackTrace();
            }
        } finally {
            // Closing is attempted whether or not reading failed.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    if (debug) {
                        e.printStackTrace();
                    }
                }
            }

        }

        try {
            File dataDirectory = Environment.getDataDirectory();
            if (dataDirectory != null && dataDirectory.getAbsolutePath().length() > 0) {
                // Slot 17 holds free bytes and slot 16 total bytes of the internal data partition;
                // slot 18 holds only the total of external storage, and only when it is mounted.
                result[17] = getStorageBytes(dataDirectory, true);
                result[16] = getStorageBytes(dataDirectory, false);
            }

            String storageState = Environment.getExternalStorageState();
            if (Environment.MEDIA_MOUNTED.equals(storageState)) {
                File externalStorageDirectory = Environment.getExternalStorageDirectory();
                if (externalStorageDirectory != null && externalStorageDirectory.getAbsolutePath().length() > 0) {
                    result[18] = getStorageBytes(externalStorageDirectory, false);
                }
            }
        } catch (Throwable e) {
            if (debug) {
                e.printStackTrace();
            }
        }

        try {
            // Reads the address from secure settings first. When that is missing or the
            // placeholder "02:00:00:00:00:00", the default adapter's address is used instead, and
            // only that path also sets the adapter name in slot 23.
            String address = Settings.Secure.getString(context.getContentResolver(), "bluetooth_address");
            if (address == null || address.equals("02:00:00:00:00:00")) {
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                if (adapter != null) {
                    address = adapter.getAddress();
                    result[23] = adapter.getName();
                }
            }

            // Slot 22 may still hold the placeholder, or null when no adapter exists.
            result[22] = address;
        } catch (Throwable e) {
            if (debug) {
                e.printStackTrace();
            }
        }

        // Sections that failed or were skipped leave their slots null, so callers must check each
        // slot.
        return result;
    }
}
