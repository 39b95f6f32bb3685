// Build step (gmavenplus): unpacks every AAR dependency, puts its jars on the class paths of its scope,
// makes R for the app and every library package plus the resource apk with one Debian aapt call, and
// writes the test_config.properties that points Robolectric at that apk and the manifest.
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.project.MavenProject
import java.util.zip.ZipFile

def target = new File(project.build.directory)
def aarDir = new File(target, 'aars')
def handler = new DefaultArtifactHandler('jar')
handler.addedToClasspath = true

def unzip = { File zip, File into ->
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            def out = new File(into, e.name)
            if (e.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            out.withOutputStream { os -> z.getInputStream(e).withCloseable { os << it } }
        }
    }
}

def resDirs = []
def packages = []
def jars = []
project.artifacts.findAll { it.type == 'aar' }.each { aar ->
    def dir = new File(aarDir, "${aar.groupId}-${aar.artifactId}-${aar.version}")
    if (!dir.exists()) unzip(aar.file, dir)
    def res = new File(dir, 'res')
    if (res.isDirectory() && res.list().length > 0) resDirs << res.path
    def manifest = new File(dir, 'AndroidManifest.xml')
    if (manifest.exists()) packages << (manifest.text =~ /package="([^"]+)"/)[0][1]
    def found = [new File(dir, 'classes.jar')] + (new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') } ?: [])
    found.findAll { it.exists() }.eachWithIndex { jar, i ->
        def a = new DefaultArtifact(aar.groupId, aar.artifactId + (i ? "-lib$i" : ''), aar.version, aar.scope, 'jar', null, handler)
        a.file = jar
        a.resolved = true
        jars << a
    }
}

def field = MavenProject.getDeclaredField('resolvedArtifacts')
field.accessible = true
def resolved = new LinkedHashSet(field.get(project) ?: project.artifacts)
resolved.addAll(jars)
project.resolvedArtifacts = resolved

// aapt v1 knows no res/navigation: the graphs go in as xml resources, and R.navigation names them below.
def base = project.basedir
def res = new File(target, 'res')
res.deleteDir()
new File(base, 'src/main/res').eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def dir = f.parentFile.name == 'navigation' ? 'xml' : f.parentFile.name
    def out = new File(res, "$dir/$f.name")
    out.parentFile.mkdirs()
    out.bytes = f.bytes
}
def graphs = new File(base, 'src/main/res/navigation').list()?.collect { it - '.xml' } ?: []
def rDir = new File(project.properties['r.dir'])
rDir.mkdirs()
def apk = new File(target, 'resources.ap_')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-crunch',
           '-M', "$base/src/main/AndroidManifest.xml",
           '-I', '/usr/share/android-framework-res/framework-res.apk',
           '-S', res.path]
resDirs.each { cmd += ['-S', it] }
if (new File(base, 'src/main/assets').isDirectory()) cmd += ['-A', "$base/src/main/assets"]
cmd += ['--extra-packages', packages.unique().join(':'), '-J', rDir.path, '-F', apk.path]
def proc = cmd.execute()
def err = new StringBuilder()
proc.consumeProcessOutput(new StringBuilder(), err)
if (proc.waitFor() != 0) throw new RuntimeException("aapt failed:\n$err")
def appR = new File(rDir, 'com/android/dosa/R.java')
appR.text = appR.text.replaceFirst(/public final class R \{/, 'public final class R {\n    public static final class navigation {\n' +
        graphs.collect { "        public static final int $it = xml.$it;\n" }.join('') + '    }')
project.addCompileSourceRoot(rDir.path)
project.addCompileSourceRoot("$base/stubs/android")

def config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = "android_resource_apk=${apk.absolutePath}\n" +
        "android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').absolutePath}\n" +
        "android_custom_package=com.android.dosa\n"
