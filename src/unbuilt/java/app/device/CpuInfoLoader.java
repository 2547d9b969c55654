/*
 * Reads /proc/cpuinfo when invoked and returns either a flat key-to-value Map (mode 0) or a
 * CpuInfo that separates system-wide entries from per-processor entries (any other mode). Mode 0
 * scans the file line by line. The other mode reads the whole text, cuts it into blocks delimited
 * by blank lines, turns each "key: value" line into a trimmed pair, and uses
 * CpuInfoEntries.isProcessorEntry to decide where a processor's entries begin. The reader field
 * only gets a null check before the file is read. Any exception from reading is rethrown unchanged
 * through sneakyThrow.
 */
package app.device;

import androidx.fragment.app.SliceFunction;
import androidx.room.Transforms;

import app.shared.AppCallbacks;

import collections.CollectionAddersKt;
import collections.CollectionUtilsKt;
import collections.GridUtilsKt;
import collections.ListUtils;
import collections.ListsKt;

import com.bumptech.glide.CpuInfoEntries;

import files.FileText;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import runtime.Intrinsics;
import runtime.Lambda;

import strings.Chars;
import strings.StringOps;
import strings.StringsKt;

public final class CpuInfoLoader extends Lambda implements Function0 {
    public final AppCallbacks reader;
    /**
     * Selects the parse: 0 returns a Map, and every other value returns a CpuInfo.
     */
    public final int mode;

    public CpuInfoLoader(AppCallbacks appCallbacks, int i) {
        super(0);
        this.mode = i;
        this.reader = appCallbacks;
    }

    public final Object invoke() {
        try {
            int i = this.mode;
            AppCallbacks appCallbacks = this.reader;
            switch (i) {
                case 0: {
                    // getClass() throws NullPointerException when reader is null, and it does so
                    // before the file is opened.
                    appCallbacks.getClass();
                    Map info = new HashMap();
                    // try-with-resources closes the Scanner, and with it the file, both on return
                    // and on an exception.
                    try (Scanner scanner = new Scanner(new File("/proc/cpuinfo"))) {
                    while (scanner.hasNextLine()) {
                        String nextLine = scanner.nextLine();
                        Intrinsics.checkNotNullExpressionValue(nextLine, "s.nextLine()");
                        // Only lines that split into more than one part are stored; any other line
                        // is skipped.
                        List list = StringOps.split(nextLine, new String[]{": "}, 0, 6);
                        if (list.size() > 1) {
                            // put overwrites an existing key, so a key that appears on several
                            // lines keeps the value from its last line in the file.
                            info.put(((String) list.get(0)).trim(), ((String) list.get(1)).trim());
                        }
                    }
                        return info;
                    }
                }
                default: {
                    appCallbacks.getClass();
                    // Reads the whole file into one string, which is then split into lines; unlike
                    // mode 0, this needs the complete text before parsing starts.
                    String text = FileText.readText(new File("/proc/cpuinfo"));
                    Collection trailingBlank = (Collection) CollectionUtilsKt.singletonList2("");
                    ArrayList linesWithTrailing = GridUtilsKt.plus((Iterable) StringOps.lines(text), trailingBlank);
                    // Surround the content with blank lines so every block is delimited on both sides
                    ArrayList lines = GridUtilsKt.plus((Iterable) CollectionUtilsKt.singletonList2(""), linesWithTrailing);
                    // Pairs each line with its index so that neighbouring lines can be compared
                    // together with their positions.
                    ArrayList indexedLines = new ArrayList<>(ListUtils.collectionSizeOrDefault(lines, 10));
                    int index = 0;
                    for (Object line : lines) {
                        int nextIndex = index + 1;
                        // index goes negative only after wrapping past Integer.MAX_VALUE; either
                        // throwIndexOverflow or the following throw null ends the loop at that
                        // point.
                        if (index < 0) {
                            ListsKt.throwIndexOverflow();
                            throw null;
                        }
                        indexedLines.add(new Pair((String) line, Integer.valueOf(index)));
                        index = nextIndex;
                    }
                    // Each pair of neighbouring indexed lines is passed to Transforms.PAIR_MERGER,
                    // and its non-null results form the list of line indices that the next loop
                    // leaves out.
                    ArrayList droppedIndices = GridUtilsKt.filterNotNull(GridUtilsKt.zipWithNext(indexedLines, Transforms.PAIR_MERGER));
                    ArrayList keptLines = new ArrayList<>();
                    int lineIndex = 0;
                    for (Object line : lines) {
                        int nextLineIndex = lineIndex + 1;
                        if (lineIndex < 0) {
                            ListsKt.throwIndexOverflow();
                            throw null;
                        }
                        // A line is copied into keptLines only if its index is absent from those
                        // results, so the original order of the remaining lines is kept.
                        if (!droppedIndices.contains(lineIndex)) {
                            keptLines.add(line);
                        }
                        lineIndex = nextLineIndex;
                    }
                    ArrayList blankIndices = new ArrayList<>(ListUtils.collectionSizeOrDefault(keptLines, 10));
                    int position = 0;
                    for (Object line : keptLines) {
                        int nextPosition = position + 1;
                        if (position < 0) {
                            ListsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Records the position in keptLines for a blank line and null for any
                        // other line, so that filterNotNull keeps only the blank positions, e.g.
                        // lines ["", "processor : 0", "", ""] give [0, null, 2, 3] and then [0, 2,
                        // 3].
                        Integer blankIndex = position;
                        if (!StringsKt.isBlank((String) line)) {
                            blankIndex = null;
                        }
                        blankIndices.add(blankIndex);
                        position = nextPosition;
                    }
                    // Groups of lines lying between consecutive blank lines
                    ArrayList sections = GridUtilsKt.zipWithNext(GridUtilsKt.filterNotNull(blankIndices), new SliceFunction(keptLines, 2));
                    ArrayList blocks = new ArrayList<>(ListUtils.collectionSizeOrDefault(sections, 10));
                    for (List section : (ArrayList<List>) sections) {
                        ArrayList entries = new ArrayList<>();
                        for (String line : (Iterable<String>) section) {
                            // Only lines that split into exactly two parts become entries; every
                            // other line in the section is dropped.
                            List parts = StringOps.split(line, new String[]{":"}, 2, 2);
                            if (parts.size() != 2) {
                                parts = null;
                            }
                            Pair pair;
                            if (parts != null) {
                                ArrayList trimmedParts = new ArrayList<>(ListUtils.collectionSizeOrDefault(parts, 10));
                                for (String part : (Iterable<String>) parts) {
                                    int length = part.length();
                                    int start = 0;
                                    String withoutLeading;
                                    // Strips leading whitespace by hand: start advances past
                                    // whitespace characters, and an empty part or one made only of
                                    // whitespace becomes "".
                                    while (true) {
                                        if (start >= length) {
                                            withoutLeading = "";
                                            break;
                                        }
                                        if (!Chars.isWhitespace(part.charAt(start))) {
                                            withoutLeading = part.substring(start);
                                            break;
                                        }
                                        start++;
                                    }
                                    // Strips trailing whitespace next: end walks back from the
                                    // last index, and at the first non-whitespace character it is
                                    // raised by one so that substring keeps that character, e.g.
                                    // "ARMv8 " stops at index 4 and yields "ARMv8".
                                    int end = StringOps.lastIndex(withoutLeading);
                                    String trimmed;
                                    while (true) {
                                        // end drops to -1 only when withoutLeading is empty,
                                        // because leading whitespace has already been removed.
                                        if (-1 >= end) {
                                            trimmed = "";
                                            break;
                                        }
                                        if (!Chars.isWhitespace(withoutLeading.charAt(end))) {
                                            end++;
                                            trimmed = withoutLeading.substring(0, end);
                                            break;
                                        }
                                        end--;
                                    }
                                    trimmedParts.add(trimmed);
                                }
                                // Example: the line "processor\t: 0" becomes the pair
                                // ("processor", "0").
                                pair = new Pair<>(trimmedParts.get(0), trimmedParts.get(1));
                            } else {
                                pair = null;
                            }
                            if (pair != null) {
                                entries.add(pair);
                            }
                        }
                        // Each section adds a list even when none of its lines parsed; the next
                        // loop removes those empty lists.
                        blocks.add(entries);
                    }
                    ArrayList nonEmptyBlocks = new ArrayList<>();
                    for (Object block : blocks) {
                        if (!((List) block).isEmpty()) {
                            nonEmptyBlocks.add(block);
                        }
                    }
                    // Per block, the entries from the first processor entry onwards
                    ArrayList processorBlocks = new ArrayList<>(ListUtils.collectionSizeOrDefault(nonEmptyBlocks, 10));
                    for (List block : (ArrayList<List>) nonEmptyBlocks) {
                        ArrayList fromProcessor = new ArrayList<>();
                        int started = 0;
                        for (Object entry : block) {
                            // Once the first processor entry has been seen, every later entry in
                            // the block is kept, including further processor entries.
                            if (started != 0) {
                                fromProcessor.add(entry);
                                continue;
                            }
                            if (CpuInfoEntries.isProcessorEntry((Pair) entry)) {
                                fromProcessor.add(entry);
                                started = 1;
                            }
                        }
                        // A block with no processor entry yields an empty list here; it adds
                        // nothing per processor and only feeds commonInfo.
                        processorBlocks.add(fromProcessor);
                    }
                    ArrayList nonEmptyProcessorBlocks = new ArrayList<>();
                    for (Object block : processorBlocks) {
                        if (!((List) block).isEmpty()) {
                            nonEmptyProcessorBlocks.add(block);
                        }
                    }
                    ArrayList perProcessorInfo = new ArrayList<>(ListUtils.collectionSizeOrDefault(nonEmptyProcessorBlocks, 10));
                    for (List block : (ArrayList<List>) nonEmptyProcessorBlocks) {
                        ArrayList details = new ArrayList<>();
                        for (Object entry : block) {
                            // Removes every processor entry, not only the first one, so a block
                            // [("processor","0"), ("BogoMIPS","38.40")] becomes
                            // [("BogoMIPS","38.40")]; a block that holds only processor entries
                            // still adds an empty list.
                            if (!CpuInfoEntries.isProcessorEntry((Pair) entry)) {
                                details.add(entry);
                            }
                        }
                        perProcessorInfo.add(details);
                    }
                    // Per block, the entries before the first processor entry
                    ArrayList leadingBlocks = new ArrayList<>(ListUtils.collectionSizeOrDefault(nonEmptyBlocks, 10));
                    for (List block : (ArrayList<List>) nonEmptyBlocks) {
                        ArrayList leading = new ArrayList<>();
                        for (Object entry : block) {
                            // Stops at the first processor entry, so a block that starts with one
                            // contributes nothing to commonInfo.
                            if (CpuInfoEntries.isProcessorEntry((Pair) entry)) {
                                break;
                            }
                            leading.add(entry);
                        }
                        leadingBlocks.add(leading);
                    }
                    ArrayList nonEmptyLeadingBlocks = new ArrayList<>();
                    for (Object block : leadingBlocks) {
                        if (!((List) block).isEmpty()) {
                            nonEmptyLeadingBlocks.add(block);
                        }
                    }
                    ArrayList commonInfo = new ArrayList<>();
                    for (Iterable block : (ArrayList<Iterable>) nonEmptyLeadingBlocks) {
                        // The non-empty leading parts of all blocks are passed to
                        // CollectionAddersKt.addAllTo with the one shared commonInfo list as the
                        // target, so the system-wide entries end up in a single flat list.
                        CollectionAddersKt.addAllTo(block, commonInfo);
                    }
                    return new CpuInfo(commonInfo, perProcessorInfo);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally, so this throw is never reached; it only lets the
            // compiler treat the catch block as ending invoke.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from reading /proc/cpuinfo without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable T is erased and unchecked, so nothing is checked at
        // runtime and the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
