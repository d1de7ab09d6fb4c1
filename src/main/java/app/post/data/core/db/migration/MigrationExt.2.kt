package app.post.data.core.db.migration

import androidx.sqlite.db.SupportSQLiteDatabase
import app.post.data.core.extension.migrate12
import app.post.data.core.extension.migrate13
import app.post.data.core.extension.migrate14
import app.post.data.core.extension.migrate15
import app.post.data.core.extension.migrate16
import app.post.data.core.extension.migrate17

// Chained migrations that move a database from an older version up to versions 12 to 17.
// Each one runs the earlier steps on the same database, then the final step.
fun SupportSQLiteDatabase.migrate8to12() = apply { migrate8to11() }.migrate12()
/**
 * apply ignores whatever the earlier chain returns and passes this same database on, so the final
 * step always runs on the receiver. The return type comes from that final step alone.
 */
fun SupportSQLiteDatabase.migrate9to12() = apply { migrate9to11() }.migrate12()
fun SupportSQLiteDatabase.migrate10to12() = apply { migrate10to11() }.migrate12()
/**
 * A one-version step calls the step function directly. Every longer chain ending at 12 or later
 * reaches migrate12 through one of these calls.
 */
fun SupportSQLiteDatabase.migrate11to12() = migrate12()
fun SupportSQLiteDatabase.migrate1to13() = apply { migrate1to12() }.migrate13()
fun SupportSQLiteDatabase.migrate2to13() = apply { migrate2to12() }.migrate13()
fun SupportSQLiteDatabase.migrate3to13() = apply { migrate3to12() }.migrate13()
fun SupportSQLiteDatabase.migrate4to13() = apply { migrate4to12() }.migrate13()
fun SupportSQLiteDatabase.migrate5to13() = apply { migrate5to12() }.migrate13()
fun SupportSQLiteDatabase.migrate6to13() = apply { migrate6to12() }.migrate13()
fun SupportSQLiteDatabase.migrate7to13() = apply { migrate7to12() }.migrate13()
fun SupportSQLiteDatabase.migrate8to13() = apply { migrate8to12() }.migrate13()
fun SupportSQLiteDatabase.migrate9to13() = apply { migrate9to12() }.migrate13()
fun SupportSQLiteDatabase.migrate10to13() = apply { migrate10to12() }.migrate13()
fun SupportSQLiteDatabase.migrate11to13() = apply { migrate11to12() }.migrate13()
/**
 * Steps are never skipped. Each chain to N first runs its chain to N-1, so a change to migrate13
 * reaches every chain that ends at 13 or above.
 */
fun SupportSQLiteDatabase.migrate12to13() = migrate13()
fun SupportSQLiteDatabase.migrate1to14() = apply { migrate1to13() }.migrate14()
fun SupportSQLiteDatabase.migrate2to14() = apply { migrate2to13() }.migrate14()
fun SupportSQLiteDatabase.migrate3to14() = apply { migrate3to13() }.migrate14()
fun SupportSQLiteDatabase.migrate4to14() = apply { migrate4to13() }.migrate14()
fun SupportSQLiteDatabase.migrate5to14() = apply { migrate5to13() }.migrate14()
fun SupportSQLiteDatabase.migrate6to14() = apply { migrate6to13() }.migrate14()
fun SupportSQLiteDatabase.migrate7to14() = apply { migrate7to13() }.migrate14()
fun SupportSQLiteDatabase.migrate8to14() = apply { migrate8to13() }.migrate14()
fun SupportSQLiteDatabase.migrate9to14() = apply { migrate9to13() }.migrate14()
fun SupportSQLiteDatabase.migrate10to14() = apply { migrate10to13() }.migrate14()
fun SupportSQLiteDatabase.migrate11to14() = apply { migrate11to13() }.migrate14()
fun SupportSQLiteDatabase.migrate12to14() = apply { migrate12to13() }.migrate14()
fun SupportSQLiteDatabase.migrate13to14() = migrate14()
fun SupportSQLiteDatabase.migrate1to15() = apply { migrate1to14() }.migrate15()
fun SupportSQLiteDatabase.migrate2to15() = apply { migrate2to14() }.migrate15()
fun SupportSQLiteDatabase.migrate3to15() = apply { migrate3to14() }.migrate15()
fun SupportSQLiteDatabase.migrate4to15() = apply { migrate4to14() }.migrate15()
fun SupportSQLiteDatabase.migrate5to15() = apply { migrate5to14() }.migrate15()
fun SupportSQLiteDatabase.migrate6to15() = apply { migrate6to14() }.migrate15()
fun SupportSQLiteDatabase.migrate7to15() = apply { migrate7to14() }.migrate15()
fun SupportSQLiteDatabase.migrate8to15() = apply { migrate8to14() }.migrate15()
fun SupportSQLiteDatabase.migrate9to15() = apply { migrate9to14() }.migrate15()
fun SupportSQLiteDatabase.migrate10to15() = apply { migrate10to14() }.migrate15()
fun SupportSQLiteDatabase.migrate11to15() = apply { migrate11to14() }.migrate15()
fun SupportSQLiteDatabase.migrate12to15() = apply { migrate12to14() }.migrate15()
fun SupportSQLiteDatabase.migrate13to15() = apply { migrate13to14() }.migrate15()
fun SupportSQLiteDatabase.migrate14to15() = migrate15()
fun SupportSQLiteDatabase.migrate1to16() = apply { migrate1to15() }.migrate16()
fun SupportSQLiteDatabase.migrate2to16() = apply { migrate2to15() }.migrate16()
fun SupportSQLiteDatabase.migrate3to16() = apply { migrate3to15() }.migrate16()
fun SupportSQLiteDatabase.migrate4to16() = apply { migrate4to15() }.migrate16()
fun SupportSQLiteDatabase.migrate5to16() = apply { migrate5to15() }.migrate16()
fun SupportSQLiteDatabase.migrate6to16() = apply { migrate6to15() }.migrate16()
fun SupportSQLiteDatabase.migrate7to16() = apply { migrate7to15() }.migrate16()
fun SupportSQLiteDatabase.migrate8to16() = apply { migrate8to15() }.migrate16()
fun SupportSQLiteDatabase.migrate9to16() = apply { migrate9to15() }.migrate16()
fun SupportSQLiteDatabase.migrate10to16() = apply { migrate10to15() }.migrate16()
fun SupportSQLiteDatabase.migrate11to16() = apply { migrate11to15() }.migrate16()
fun SupportSQLiteDatabase.migrate12to16() = apply { migrate12to15() }.migrate16()
fun SupportSQLiteDatabase.migrate13to16() = apply { migrate13to15() }.migrate16()
fun SupportSQLiteDatabase.migrate14to16() = apply { migrate14to15() }.migrate16()
fun SupportSQLiteDatabase.migrate15to16() = migrate16()
/**
 * Going from 1 to 17 runs migrate1to12, then migrate13, migrate14, migrate15, migrate16 and
 * migrate17 in that order, each once.
 */
fun SupportSQLiteDatabase.migrate1to17() = apply { migrate1to16() }.migrate17()
fun SupportSQLiteDatabase.migrate2to17() = apply { migrate2to16() }.migrate17()
fun SupportSQLiteDatabase.migrate3to17() = apply { migrate3to16() }.migrate17()
/**
 * For example, migrate4to17 expands to migrate4to12 followed by five single steps, 13 through 17.
 * A failure in any step stops the chain before the later steps run.
 */
fun SupportSQLiteDatabase.migrate4to17() = apply { migrate4to16() }.migrate17()
