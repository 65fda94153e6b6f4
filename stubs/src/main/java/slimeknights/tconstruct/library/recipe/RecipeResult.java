// Stand-in for Tinkers' Construct's RecipeResult: only what this mod calls.
package slimeknights.tconstruct.library.recipe;

import javax.annotation.Nullable;

public class RecipeResult<T> {
    @Nullable private final T result;

    private RecipeResult(@Nullable T result) {
        this.result = result;
    }

    public static <T> RecipeResult<T> pass() {
        return new RecipeResult<>(null);
    }

    public static <T> RecipeResult<T> success(T result) {
        return new RecipeResult<>(result);
    }

    public boolean isSuccess() {
        return result != null;
    }

    @Nullable
    public T getResult() {
        return result;
    }
}
