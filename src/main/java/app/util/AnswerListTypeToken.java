/*
 * Gives Gson the generic type "list of answer beans", read from this subclass's type argument, for
 * deserializing saved answers.
 */
package app.util;

import com.google.gson.reflect.TypeToken;
import com.zalvetra.graduate.bean.result.UserAnswer;

import java.util.List;

public class AnswerListTypeToken extends TypeToken<List<UserAnswer.LstTExamSubjectsBean>> {
    public final AnswerCache cache;

    public AnswerListTypeToken(AnswerCache cache){
        this.cache = cache;
    }
}
