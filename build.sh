#!/bin/sh -e
# Builds the app with Capacitor's Android library and runs its test under Robolectric.
npm ci
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -types jar aar bundle -retrieve 'build/lib/[artifact]-[revision](-[classifier]).[ext]'
cd build
c=../node_modules/@capacitor/android/capacitor/src/main m=../src/main r= p=
for a in lib/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  mv $d/classes.jar $d.jar
  p=$p:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's/<id name=/<item type="id" name=/' lib/*/res/values/values.xml
for d in lib/*/res; do r="$r -S $d"; done
mkdir -p gen classes/com/android/tools
aapt package -f -m --auto-add-overlay -I lib/android-all-*.jar -M $m/AndroidManifest.xml -A $m/assets -A $c/assets -S $m/res -S $c/res $r -J gen -F app.apk --custom-package com.getcapacitor.android --extra-packages ${p#:}
echo android_resource_apk=$PWD/app.apk > classes/com/android/tools/test_config.properties
javac -d classes -cp 'lib/*' $(find $c/java gen ../src -name '*.java')
java -cp "classes:lib/*" org.junit.runner.JUnitCore com.elvitec.mobile.MainActivityTest
