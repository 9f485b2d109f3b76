#!/bin/sh
set -e
mvn -q dependency:copy-dependencies
awk '/class/ { t = $5 } /int/ { printf "com.ralnerex.science31447:%s/%s = %#x\n", t, $4, $6 }' src/main/java/com/ralnerex/science31447/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link target/res.zip --manifest src/main/AndroidManifest.xml -I target/dependency/android-all-*.jar --stable-ids target/ids.txt -o target/res.apk
unzip -p target/dependency/monitor-*.aar classes.jar > target/monitor.jar
unzip -oqd target/test-classes target/monitor.jar
mvn test
