#!/bin/sh
# Builds Capacitor, the AARs and the resources into target/, then runs the test.
set -e
T=target C=target/node_modules/@capacitor/android/capacitor/src/main R= P=
npm i -s --prefix $T @capacitor/android@3.9.0
mvn -q dependency:copy-dependencies -DoutputDirectory=$T/dep
for a in $T/dep/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d $T/classes
  [ -d $d/res ] && aapt2 compile --dir $d/res -o $d.zip && R="$R -R $d.zip"
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt2 compile --dir $C/res -o $T/cap.zip
aapt2 compile --dir src/main/res -o $T/app.zip
aapt2 link -o $T/app.apk -I $T/dep/android-all-*.jar --manifest src/main/AndroidManifest.xml $R -R $T/cap.zip -R $T/app.zip --auto-add-overlay \
  -A src/main/assets -A $C/assets --java $T/gen --custom-package com.getcapacitor.android --extra-packages ${P#:}
javac -nowarn -d $T/classes -cp "$T/classes:$T/dep/*" $(find $C/java $T/gen -name '*.java')
mvn test
