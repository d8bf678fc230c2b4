#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs, makes R and the resource table with Debian's aapt2
# (ids kept from the committed R.java files), tells Robolectric where they are, and makes the stand-in
# server's certificate. Usage: build.sh <keystore password>
set -euo pipefail
cd "$(dirname "$0")"
t=target
pass=$1
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p $t/classes $t/test-classes/com/android/tools $t/flat $t/generated-sources/r

# AARs: each into a folder of its own; classes.jar into the class path (androidx.test's monitor: surefire's).
packages=""
flats=""
for aar in $t/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$t/aar/$name
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
        case $name in
            monitor|espresso-idling-resource) ;;
            *) [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $t/classes -x 'META-INF/*' ;;
        esac
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        aapt2 compile --dir "$dir/res" -o $t/flat/$name.zip
        flats="$flats $t/flat/$name.zip"
        packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
    fi
done

# The committed R files give each named resource its number.
for r in src/main/java/com/cyrilix/hmasnet/R.java src/main/java/androidx/recyclerview/R.java; do
    awk '/class [a-z]+ *\{/ { for (i = 1; i <= NF; i++) if ($i == "class") type = $(i + 1) }
         type != "styleable" && /int [A-Za-z0-9_]+ *= *[0-9]+;/ {
             match($0, /int [A-Za-z0-9_]+ *= *[0-9]+/); split(substr($0, RSTART + 4, RLENGTH - 4), kv, / *= */)
             printf "com.cyrilix.hmasnet:%s/%s = 0x%08x\n", type, kv[1], kv[2] }' "$r"
done | sort -u > $t/stable-ids.txt

rm -rf $t/flat/app.zip && aapt2 compile --dir src/main/res -o $t/flat/app.zip
rm -rf $t/generated-sources/r && mkdir -p $t/generated-sources/r
aapt2 link -o $t/resources.ap_ -I $framework --manifest src/main/AndroidManifest.xml \
    --java $t/generated-sources/r --stable-ids $t/stable-ids.txt --auto-add-overlay \
    --extra-packages "${packages#:}" $flats -R $t/flat/app.zip
find $t/generated-sources/r -name R.java | xargs javac -nowarn -encoding UTF-8 -d $t/classes

cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.cyrilix.hmasnet
EOF

# The stand-in server's certificate for the eight host names, and a trust store for the app's JVM.
if [ ! -f $t/stub-trust.p12 ]; then
    hosts=$(awk '/^[0-9]/ { for (i = 2; i <= NF; i++) printf "dns:%s,", $i }' stubs/server/hosts)
    keytool -genkeypair -keyalg RSA -keysize 2048 -validity 3650 -alias stub -dname CN=stub-server \
        -ext "SAN=${hosts%,}" -keystore $t/stub-server.p12 -storetype PKCS12 -storepass "$pass" -keypass "$pass"
    keytool -exportcert -alias stub -keystore $t/stub-server.p12 -storepass "$pass" -file $t/stub-server.cer
    keytool -importcert -noprompt -alias stub -file $t/stub-server.cer -keystore $t/stub-trust.p12 \
        -storetype PKCS12 -storepass "$pass"
fi
