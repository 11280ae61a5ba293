/*
 * Holds one shared Room DAO for novice award day tasks. initDatabase must run before the DAO is
 * read, because reading the lateinit property earlier throws.
 */
package unnamed

import android.content.Context
import androidx.room.Room
import com.b.w.mob.ui.noviceaward.db.NoviceAwardDayTaskDatabase

object NoviceAwardDayTaskHolder {
    lateinit var noviceAwardDayTaskDAO: NoviceAwardDayTaskDao

    fun initDatabase(context: Context) {
        // The first time the database is created, Room fills it from the bundled asset file.
        noviceAwardDayTaskDAO = Room.databaseBuilder(context, NoviceAwardDayTaskDatabase::class.java, "novice_award_db")
            .createFromAsset("database/novice_award_task")
            .build()
            .taskDao()
    }
}
